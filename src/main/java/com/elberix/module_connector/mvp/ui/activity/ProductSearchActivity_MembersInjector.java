/*
 * Fills ProductSearchActivity's injectable fields (presenter, adapter and layout manager) from
 * three Providers that are fixed when the injector is built. Each injectMembers call asks every
 * provider for one value, in the order presenter, adapter, layout manager. The presenter goes
 * through the base activity's helper, and the other two go through this class's static setters.
 * Those setters also let a caller assign a single field directly.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.mvp.presenter.ProductSearchPresenter;
import com.elberix.module_connector.mvp.ui.adapter.ProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSearchActivity_MembersInjector implements MembersInjector<ProductSearchActivity> {
  private final Provider<ProductSearchPresenter> mPresenterProvider;

  private final Provider<ProductAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public ProductSearchActivity_MembersInjector(Provider<ProductSearchPresenter> mPresenterProvider,
      Provider<ProductAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ProductSearchActivity> create(
      Provider<ProductSearchPresenter> mPresenterProvider,
      Provider<ProductAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new ProductSearchActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ProductSearchActivity instance) {
    // Assigns fields on an instance that already exists, so initData can only use them after
    // injection has run.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Writes straight to the field, so mAdapter must not be private. A null value is stored without
   * any check.
   */
  public static void injectMAdapter(ProductSearchActivity instance, ProductAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Writes straight to the field, with the same visibility requirement and the same lack of a null
   * check as injectMAdapter.
   */
  public static void injectMLayoutManager(ProductSearchActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
