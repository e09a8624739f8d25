/*
 * Dagger members injector for MyHometownActivity: it keeps the presenter provider given at
 * construction, and injectMembers pulls a presenter from it for the activity.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.MyHometownPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHometownActivity_MembersInjector implements MembersInjector<MyHometownActivity> {
  private final Provider<MyHometownPresenter> mPresenterProvider;

  public MyHometownActivity_MembersInjector(Provider<MyHometownPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyHometownActivity> create(
      Provider<MyHometownPresenter> mPresenterProvider) {
    return new MyHometownActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyHometownActivity instance) {
    // The presenter field lives in JTBaseActivity, so the base class injector's setter is reused
    // instead of assigning it here.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
