/*
 * Supplies MyVideoActivity with its presenter. Each injectMembers call takes a fresh value from
 * the provider and sets it through the base activity's presenter injector; create is a factory
 * equivalent to the constructor.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.MyVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVideoActivity_MembersInjector implements MembersInjector<MyVideoActivity> {
  private final Provider<MyVideoPresenter> mPresenterProvider;

  public MyVideoActivity_MembersInjector(Provider<MyVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyVideoActivity> create(
      Provider<MyVideoPresenter> mPresenterProvider) {
    return new MyVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyVideoActivity instance) {
// The provider is queried on every call, so injecting twice may set a different presenter
// instance.
JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
