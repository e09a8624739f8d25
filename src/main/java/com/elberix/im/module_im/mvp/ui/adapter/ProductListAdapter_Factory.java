/*
 * Dagger factory for ProductListAdapter that keeps an ImageLoader provider. Each get() builds a
 * new adapter and injects a loader from the provider into its field. newProductListAdapter returns
 * an adapter without that injection.
 */
package com.elberix.im.module_im.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListAdapter_Factory implements Factory<ProductListAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ProductListAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ProductListAdapter get() {
    return provideInstance(imageLoaderProvider);
  }

  public static ProductListAdapter provideInstance(Provider<ImageLoader> imageLoaderProvider) {
    ProductListAdapter instance = new ProductListAdapter();
    // Field injection has to happen after the no-argument constructor runs; without this step
    // imageLoader would stay null when rows are bound.
    ProductListAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static ProductListAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new ProductListAdapter_Factory(imageLoaderProvider);
  }

  public static ProductListAdapter newProductListAdapter() {
    return new ProductListAdapter();
  }
}
