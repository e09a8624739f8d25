/*
 * Sets the imageLoader field on a CustomerInfoBinder that already exists, from the stored provider
 * in injectMembers or from a passed value in injectImageLoader.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerInfoBinder_MembersInjector implements MembersInjector<CustomerInfoBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CustomerInfoBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CustomerInfoBinder> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new CustomerInfoBinder_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CustomerInfoBinder instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The direct field write works because the field has package access and this class is in the
   * same package.
   */
  public static void injectImageLoader(CustomerInfoBinder instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
