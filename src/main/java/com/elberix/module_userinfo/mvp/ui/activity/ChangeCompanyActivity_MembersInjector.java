/*
 * Fills a ChangeCompanyActivity's injectable fields from three Providers. The presenter goes
 * through the base activity's injector, and the adapter and layout manager are written directly by
 * the static helpers. injectMembers calls each provider's get() once per injection, so whether two
 * activities share an instance depends only on what each provider returns. The static helpers
 * assign the activity's fields from the same package, which works only because those fields are
 * not private.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_userinfo.mvp.presenter.ChangeCompanyPresenter;
import com.elberix.module_userinfo.mvp.ui.adapter.ChangeCompanyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeCompanyActivity_MembersInjector implements MembersInjector<ChangeCompanyActivity> {
  private final Provider<ChangeCompanyPresenter> mPresenterProvider;

  private final Provider<ChangeCompanyAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public ChangeCompanyActivity_MembersInjector(
      Provider<ChangeCompanyPresenter> mPresenterProvider,
      Provider<ChangeCompanyAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<ChangeCompanyActivity> create(
      Provider<ChangeCompanyPresenter> mPresenterProvider,
      Provider<ChangeCompanyAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new ChangeCompanyActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ChangeCompanyActivity instance) {
    // mPresenter is declared on JTBaseActivity, so it is set through that class's injector rather
    // than a helper here.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Also callable on its own to set the adapter without going through the providers.
   */
  public static void injectMAdapter(ChangeCompanyActivity instance, ChangeCompanyAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      ChangeCompanyActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
