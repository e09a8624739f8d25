package com.elberix.module_connector.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Creates ProductListAdapter: constructor arguments first, then the injected fields. Every get()
 * builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class ProductListAdapter_Factory implements Factory<ProductListAdapter> {
  private static final ProductListAdapter_Factory INSTANCE = new ProductListAdapter_Factory();

  @Override
  public ProductListAdapter get() {
    return provideInstance();
  }

  public static ProductListAdapter provideInstance() {
    ProductListAdapter instance = new ProductListAdapter();
    return instance;
  }

  public static ProductListAdapter_Factory create() {
    return INSTANCE;
  }

  public static ProductListAdapter newProductListAdapter() {
    return new ProductListAdapter();
  }
}
