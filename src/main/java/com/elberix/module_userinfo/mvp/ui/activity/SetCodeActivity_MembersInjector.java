/*
 * Sets the presenter on a SetCodeActivity. The presenter comes from a Provider held since
 * construction and is assigned through the base class's injection helper.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_userinfo.mvp.presenter.SetCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetCodeActivity_MembersInjector implements MembersInjector<SetCodeActivity> {
  private final Provider<SetCodePresenter> mPresenterProvider;

  public SetCodeActivity_MembersInjector(Provider<SetCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetCodeActivity> create(
      Provider<SetCodePresenter> mPresenterProvider) {
    return new SetCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetCodeActivity instance) {
    // Each call takes a presenter from the provider. Its scope decides whether the same instance
    // is reused.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
