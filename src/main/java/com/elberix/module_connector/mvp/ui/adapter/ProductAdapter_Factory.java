/*
 * Dagger factory that supplies ProductAdapter instances: create() returns one shared factory
 * object, and get() and both static helpers each build a new adapter through its no-argument
 * constructor.
 */
package com.elberix.module_connector.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ProductAdapter_Factory implements Factory<ProductAdapter> {
  private static final ProductAdapter_Factory INSTANCE = new ProductAdapter_Factory();

  @Override
  public ProductAdapter get() {
    return provideInstance();
  }

  public static ProductAdapter provideInstance() {
    return new ProductAdapter();
  }

  public static ProductAdapter_Factory create() {
    return INSTANCE;
  }

  public static ProductAdapter newProductAdapter() {
    return new ProductAdapter();
  }
}
