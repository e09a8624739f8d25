/*
 * Dagger factory that builds a CustomerTagBinder and then fills its ImageLoader field from the
 * provider, so each get yields a new binder ready to load images.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerTagBinder_Factory implements Factory<CustomerTagBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CustomerTagBinder_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CustomerTagBinder get() {
    return provideInstance(imageLoaderProvider);
  }

  public static CustomerTagBinder provideInstance(Provider<ImageLoader> imageLoaderProvider) {
    CustomerTagBinder instance = new CustomerTagBinder();
    // Injection has to follow construction because imageLoader is a field, not a constructor
    // argument.
    CustomerTagBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static CustomerTagBinder_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new CustomerTagBinder_Factory(imageLoaderProvider);
  }

  /**
   * Returns a binder whose imageLoader is still null; call
   * CustomerTagBinder_MembersInjector.injectImageLoader before it binds a tag with an image.
   */
  public static CustomerTagBinder newCustomerTagBinder() {
    return new CustomerTagBinder();
  }
}
