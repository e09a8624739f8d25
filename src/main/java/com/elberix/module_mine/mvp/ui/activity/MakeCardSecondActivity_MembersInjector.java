/*
 * Supplies a MakeCardSecondActivity with its presenter through Dagger's MembersInjector contract.
 * The provider is kept from construction, and each injectMembers call fetches a presenter from it
 * and passes it to the base-activity injector, which writes the field.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.MakeCardSecondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeCardSecondActivity_MembersInjector implements MembersInjector<MakeCardSecondActivity> {
  private final Provider<MakeCardSecondPresenter> mPresenterProvider;

  public MakeCardSecondActivity_MembersInjector(
      Provider<MakeCardSecondPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MakeCardSecondActivity> create(
      Provider<MakeCardSecondPresenter> mPresenterProvider) {
    return new MakeCardSecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MakeCardSecondActivity instance) {
    // The presenter is fetched from the provider on every call, so whether two activities share
    // one presenter depends only on how that provider is scoped.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
