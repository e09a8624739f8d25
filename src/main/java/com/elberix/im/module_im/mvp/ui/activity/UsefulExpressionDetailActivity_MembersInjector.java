/*
 * Sets UsefulExpressionDetailActivity's presenter from its Dagger provider through the
 * JTBaseActivity injector. This is the only field it fills, since expression comes from ARouter
 * and the views from ButterKnife annotations.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import com.elberix.im.module_im.mvp.presenter.UsefulExpressionDetailPresenter;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsefulExpressionDetailActivity_MembersInjector implements MembersInjector<UsefulExpressionDetailActivity> {
  private final Provider<UsefulExpressionDetailPresenter> mPresenterProvider;

  public UsefulExpressionDetailActivity_MembersInjector(
      Provider<UsefulExpressionDetailPresenter> mPresenterProvider  ) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UsefulExpressionDetailActivity> create(
      Provider<UsefulExpressionDetailPresenter> mPresenterProvider  ) {  
     return new UsefulExpressionDetailActivity_MembersInjector(mPresenterProvider);  
  }

  @Override
  public void injectMembers(UsefulExpressionDetailActivity instance) {
    // get() is called on each injection, so whether presenters are shared depends on the binding's
    // scope.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
