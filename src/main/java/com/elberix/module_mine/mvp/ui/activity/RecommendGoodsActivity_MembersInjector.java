/*
 * Injects RecommendGoodsActivity with a presenter and a goods adapter taken from Dagger providers.
 * The presenter goes through the base activity's injector and the adapter through injectMAdapter.
 * A component can also call injectMAdapter alone to set just that field.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.RecommendGoodsPresenter;
import com.elberix.module_mine.mvp.ui.adapter.RecommendGoodsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendGoodsActivity_MembersInjector implements MembersInjector<RecommendGoodsActivity> {
  private final Provider<RecommendGoodsPresenter> mPresenterProvider;

  private final Provider<RecommendGoodsAdapter> mAdapterProvider;

  public RecommendGoodsActivity_MembersInjector(
      Provider<RecommendGoodsPresenter> mPresenterProvider,
      Provider<RecommendGoodsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RecommendGoodsActivity> create(
      Provider<RecommendGoodsPresenter> mPresenterProvider,
      Provider<RecommendGoodsAdapter> mAdapterProvider) {
    return new RecommendGoodsActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecommendGoodsActivity instance) {
    // The presenter is set first and the adapter second. Each call of injectMembers asks both
    // providers again instead of reusing earlier values.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(RecommendGoodsActivity instance,
      RecommendGoodsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
