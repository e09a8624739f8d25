/*
 * Injects only the presenter into MakeCardFirstActivity, through the base activity's injector.
 * Each injectMembers call takes a value from the provider, so instance sharing depends on the
 * provider's scoping.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.MakeCardFirstPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeCardFirstActivity_MembersInjector
    implements MembersInjector<MakeCardFirstActivity> {
  private final Provider<MakeCardFirstPresenter> mPresenterProvider;

  public MakeCardFirstActivity_MembersInjector(
      Provider<MakeCardFirstPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MakeCardFirstActivity> create(
      Provider<MakeCardFirstPresenter> mPresenterProvider) {
    return new MakeCardFirstActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MakeCardFirstActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
