/*
 * Fills the imageLoader field of an existing DeletableCustomerTagBinder, either from the stored
 * provider through injectMembers or from a given value through the static injectImageLoader.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeletableCustomerTagBinder_MembersInjector implements MembersInjector<DeletableCustomerTagBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public DeletableCustomerTagBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DeletableCustomerTagBinder> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new DeletableCustomerTagBinder_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(DeletableCustomerTagBinder instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the field has package access and this
   * class is in the binder's package; a later call replaces any earlier value.
   */
  public static void injectImageLoader(DeletableCustomerTagBinder instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
