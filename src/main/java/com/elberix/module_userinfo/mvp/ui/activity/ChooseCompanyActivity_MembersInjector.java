/*
 * Fills a ChooseCompanyActivity's injectable fields from three Providers. The presenter goes
 * through the base activity's injector, and the CompanyAdapter and layout manager are written by
 * the static helpers. Each injectMembers call takes one get() from every provider. The helpers
 * write package-visible fields, so those fields in the activity cannot be private.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_userinfo.mvp.presenter.ChooseCompanyPresenter;
import com.elberix.module_userinfo.mvp.ui.adapter.CompanyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCompanyActivity_MembersInjector implements MembersInjector<ChooseCompanyActivity> {
  private final Provider<ChooseCompanyPresenter> mPresenterProvider;

  private final Provider<CompanyAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public ChooseCompanyActivity_MembersInjector(
      Provider<ChooseCompanyPresenter> mPresenterProvider,
      Provider<CompanyAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector as a MembersInjector.
   */
  public static MembersInjector<ChooseCompanyActivity> create(
      Provider<ChooseCompanyPresenter> mPresenterProvider,
      Provider<CompanyAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new ChooseCompanyActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ChooseCompanyActivity instance) {
    // mPresenter lives on JTBaseActivity, so the base class's injector assigns it.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(ChooseCompanyActivity instance, CompanyAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      ChooseCompanyActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
