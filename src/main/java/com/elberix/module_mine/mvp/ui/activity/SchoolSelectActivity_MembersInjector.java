/*
 * Fills the presenter, school adapter and layout manager of SchoolSelectActivity from three Dagger
 * providers. injectMembers fetches one value from each provider per call and assigns them in the
 * order presenter, adapter, layout manager. The presenter goes through the base activity's
 * injector, and each static helper sets a single field without needing an injector instance.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.SchoolSelectPresenter;
import com.elberix.module_mine.mvp.ui.adapter.SchoolSelectAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolSelectActivity_MembersInjector implements MembersInjector<SchoolSelectActivity> {
  private final Provider<SchoolSelectPresenter> mPresenterProvider;

  private final Provider<SchoolSelectAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public SchoolSelectActivity_MembersInjector(Provider<SchoolSelectPresenter> mPresenterProvider,
      Provider<SchoolSelectAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<SchoolSelectActivity> create(
      Provider<SchoolSelectPresenter> mPresenterProvider,
      Provider<SchoolSelectAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new SchoolSelectActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SchoolSelectActivity instance) {
    // The presenter must be set before initData runs, because the text watcher and the refresh
    // callbacks call it directly.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Assigns the field directly from this class, so the field in the activity must not be private
   * for this to compile.
   */
  public static void injectMAdapter(SchoolSelectActivity instance, SchoolSelectAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Same pattern for the layout manager that initData later hands to ArmsUtils.configRecyclerView.
   */
  public static void injectMLayoutManager(SchoolSelectActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
