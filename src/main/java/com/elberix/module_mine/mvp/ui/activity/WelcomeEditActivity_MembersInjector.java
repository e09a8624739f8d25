/*
 * Supplies WelcomeEditActivity with its presenter. The provider passed to create or the
 * constructor is kept, and each injectMembers call takes a presenter from it and passes it on
 * through JTBaseActivity_MembersInjector.injectMPresenter.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.WelcomeEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeEditActivity_MembersInjector
    implements MembersInjector<WelcomeEditActivity> {
  private final Provider<WelcomeEditPresenter> mPresenterProvider;

  public WelcomeEditActivity_MembersInjector(Provider<WelcomeEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WelcomeEditActivity> create(
      Provider<WelcomeEditPresenter> mPresenterProvider) {
    return new WelcomeEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeEditActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
