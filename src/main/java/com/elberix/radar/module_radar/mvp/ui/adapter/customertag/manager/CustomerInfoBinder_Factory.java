/*
 * Builds CustomerInfoBinder instances, each with its imageLoader taken from the stored provider as
 * it is built.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerInfoBinder_Factory implements Factory<CustomerInfoBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CustomerInfoBinder_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CustomerInfoBinder get() {
    return provideInstance(imageLoaderProvider);
  }

  public static CustomerInfoBinder provideInstance(Provider<ImageLoader> imageLoaderProvider) {
    CustomerInfoBinder instance = new CustomerInfoBinder();
    // One provider call per binder; the value goes through the members injector rather than the
    // constructor because the binder receives it as a field.
    CustomerInfoBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static CustomerInfoBinder_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new CustomerInfoBinder_Factory(imageLoaderProvider);
  }

  /**
   * Returns a binder without injection; its imageLoader stays null, so convert would throw
   * NullPointerException until a loader is set.
   */
  public static CustomerInfoBinder newCustomerInfoBinder() {
    return new CustomerInfoBinder();
  }
}
