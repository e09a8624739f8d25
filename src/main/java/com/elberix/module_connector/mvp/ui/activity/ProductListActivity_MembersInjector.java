/*
 * Fills the injectable fields of a ProductListActivity from two Providers that are fixed when the
 * injector is built. On each injectMembers call it asks each provider for a value: the presenter
 * goes to the base activity's helper and the adapter goes to this class's own static setter. The
 * static setters also let a caller set one field on its own, without creating an injector.
 */
package com.elberix.module_connector.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.mvp.presenter.ProductListPresenter;
import com.elberix.module_connector.mvp.ui.adapter.ProductListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
  private final Provider<ProductListPresenter> mPresenterProvider;

  private final Provider<ProductListAdapter> mAdapterProvider;

  public ProductListActivity_MembersInjector(Provider<ProductListPresenter> mPresenterProvider,
      Provider<ProductListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProductListActivity> create(
      Provider<ProductListPresenter> mPresenterProvider,
      Provider<ProductListAdapter> mAdapterProvider) {
    return new ProductListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ProductListActivity instance) {
    // The presenter field is set through JTBaseActivity_MembersInjector, and the adapter through
    // the setter below.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes straight to the field, so mAdapter must not be private. No null check is made, so a
   * null adapter is stored as it is.
   */
  public static void injectMAdapter(ProductListActivity instance, ProductListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
