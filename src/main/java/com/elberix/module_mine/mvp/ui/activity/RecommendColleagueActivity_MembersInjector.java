/*
 * Fills the injectable fields of RecommendColleagueActivity from three Dagger providers.
 * injectMembers asks each provider for a value and assigns it: first the presenter through the
 * base activity's injector, then the adapter and the layout manager through the static helpers
 * below. The static helpers can also be called on their own to set a single field.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.RecommendColleaguePresenter;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendColleagueActivity_MembersInjector implements MembersInjector<RecommendColleagueActivity> {
  private final Provider<RecommendColleaguePresenter> mPresenterProvider;

  private final Provider<MyColleagueAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public RecommendColleagueActivity_MembersInjector(
      Provider<RecommendColleaguePresenter> mPresenterProvider,
      Provider<MyColleagueAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<RecommendColleagueActivity> create(
      Provider<RecommendColleaguePresenter> mPresenterProvider,
      Provider<MyColleagueAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new RecommendColleagueActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(RecommendColleagueActivity instance) {
    // get() is called on every injection, so whether two activities share one adapter or layout
    // manager depends on how the providers are scoped.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(RecommendColleagueActivity instance,
      MyColleagueAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(RecommendColleagueActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
