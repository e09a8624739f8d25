/*
 * Builds DeletableCustomerTagBinder instances: each get creates a new binder and fills its
 * imageLoader from the stored provider through the members injector. The factory keeps only the
 * provider and holds no binder.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletableCustomerTagBinder_Factory implements Factory<DeletableCustomerTagBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public DeletableCustomerTagBinder_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public DeletableCustomerTagBinder get() {
    return provideInstance(imageLoaderProvider);
  }

  public static DeletableCustomerTagBinder provideInstance(
      Provider<ImageLoader> imageLoaderProvider) {
    DeletableCustomerTagBinder instance = new DeletableCustomerTagBinder();
    // The provider is asked once for each binder built, so each binder gets whatever ImageLoader
    // the provider hands out at that moment.
    DeletableCustomerTagBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static DeletableCustomerTagBinder_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new DeletableCustomerTagBinder_Factory(imageLoaderProvider);
  }

  /**
   * Skips injection, so imageLoader stays null and convert would throw NullPointerException on a
   * tag with a non-empty img until a loader is set.
   */
  public static DeletableCustomerTagBinder newDeletableCustomerTagBinder() {
    return new DeletableCustomerTagBinder();
  }
}
