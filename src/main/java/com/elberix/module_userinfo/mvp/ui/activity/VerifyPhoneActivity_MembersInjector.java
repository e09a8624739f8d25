/*
 * Injects VerifyPhoneActivity's members for Dagger: it holds a provider for the presenter and, in
 * injectMembers, sets the activity's presenter through the base activity's injector.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_userinfo.mvp.presenter.VerifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneActivity_MembersInjector implements MembersInjector<VerifyPhoneActivity> {
  private final Provider<VerifyPhonePresenter> mPresenterProvider;

  public VerifyPhoneActivity_MembersInjector(Provider<VerifyPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyPhoneActivity> create(Provider<VerifyPhonePresenter> mPresenterProvider) {    return new VerifyPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneActivity instance) {
    // A value is taken from the provider on every call; whether it is a new presenter or a shared
    // one depends on the provider's scope.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
