/*
 * Fills the activity's dependencies from two providers. injectMembers takes a presenter from one
 * and passes it to the base-class injector, then takes a ProductAdapter from the other and assigns
 * mAdapter. The static create and injectMAdapter let a component build this injector or set only
 * the adapter field.
 */
package com.elberix.module_connector.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.mvp.presenter.RecommendProductPresenter;
import com.elberix.module_connector.mvp.ui.adapter.ProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendProductActivity_MembersInjector implements MembersInjector<RecommendProductActivity> {
  private final Provider<RecommendProductPresenter> mPresenterProvider;

  private final Provider<ProductAdapter> mAdapterProvider;

  public RecommendProductActivity_MembersInjector(
      Provider<RecommendProductPresenter> mPresenterProvider,
      Provider<ProductAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RecommendProductActivity> create(
      Provider<RecommendProductPresenter> mPresenterProvider,
      Provider<ProductAdapter> mAdapterProvider) {
    return new RecommendProductActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecommendProductActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(RecommendProductActivity instance, ProductAdapter mAdapter) {
    // mAdapter has package access, so this class, in the same package, can assign it without a
    // setter.
    instance.mAdapter = mAdapter;
  }
}
