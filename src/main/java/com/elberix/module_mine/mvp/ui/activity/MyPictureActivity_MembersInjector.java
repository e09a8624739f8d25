/*
 * Supplies MyPictureActivity's presenter: create wraps a provider, and each injectMembers call
 * takes one presenter from that provider and passes it to JTBaseActivity's injector, which sets
 * mPresenter.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.MyPicturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPictureActivity_MembersInjector implements MembersInjector<MyPictureActivity> {
  private final Provider<MyPicturePresenter> mPresenterProvider;

  public MyPictureActivity_MembersInjector(Provider<MyPicturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPictureActivity> create(
      Provider<MyPicturePresenter> mPresenterProvider) {
    return new MyPictureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPictureActivity instance) {
    // The presenter is requested from the provider on every injection.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
