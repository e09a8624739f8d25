/*
 * Builds CheckableCustomerTagBinder instances: each get creates a new binder and fills its
 * imageLoader from the stored provider through the members injector. The factory itself keeps only
 * the provider and holds no binder.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckableCustomerTagBinder_Factory implements Factory<CheckableCustomerTagBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CheckableCustomerTagBinder_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CheckableCustomerTagBinder get() {
    return provideInstance(imageLoaderProvider);
  }

  public static CheckableCustomerTagBinder provideInstance(
      Provider<ImageLoader> imageLoaderProvider) {
    CheckableCustomerTagBinder instance = new CheckableCustomerTagBinder();
    // The provider is asked once for each binder built, so each binder gets whatever ImageLoader
    // the provider hands out at that moment.
    CheckableCustomerTagBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static CheckableCustomerTagBinder_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new CheckableCustomerTagBinder_Factory(imageLoaderProvider);
  }

  /**
   * Skips injection, so imageLoader stays null on the returned binder until it is set some other
   * way.
   */
  public static CheckableCustomerTagBinder newCheckableCustomerTagBinder() {
    return new CheckableCustomerTagBinder();
  }
}
