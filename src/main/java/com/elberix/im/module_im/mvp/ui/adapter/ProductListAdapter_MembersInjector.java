/*
 * Dagger members injector that writes an ImageLoader from its provider into a ProductListAdapter's
 * imageLoader field. The static injectImageLoader is also used directly by
 * ProductListAdapter_Factory.
 */
package com.elberix.im.module_im.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListAdapter_MembersInjector implements MembersInjector<ProductListAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ProductListAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ProductListAdapter> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ProductListAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ProductListAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(ProductListAdapter instance, ImageLoader imageLoader) {
    // Writes the package-visible field directly, which is why the injector sits in the adapter's
    // package.
    instance.imageLoader = imageLoader;
  }
}
