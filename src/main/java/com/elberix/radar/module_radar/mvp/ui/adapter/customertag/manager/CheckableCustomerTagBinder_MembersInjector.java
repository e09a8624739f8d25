/*
 * Fills the imageLoader field of an existing CheckableCustomerTagBinder, either from the stored
 * provider through injectMembers or from a given value through the static injectImageLoader.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckableCustomerTagBinder_MembersInjector implements MembersInjector<CheckableCustomerTagBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CheckableCustomerTagBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CheckableCustomerTagBinder> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new CheckableCustomerTagBinder_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CheckableCustomerTagBinder instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the field has package access and this
   * class is in the binder's package; a later call replaces any earlier value.
   */
  public static void injectImageLoader(CheckableCustomerTagBinder instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
