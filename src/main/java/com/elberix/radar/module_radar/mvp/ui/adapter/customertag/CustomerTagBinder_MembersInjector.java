/*
 * Sets CustomerTagBinder's package-private imageLoader field, either from a held provider through
 * injectMembers or directly through the static injectImageLoader that the factory uses.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerTagBinder_MembersInjector implements MembersInjector<CustomerTagBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CustomerTagBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CustomerTagBinder> create(Provider<ImageLoader> imageLoaderProvider) {
    return new CustomerTagBinder_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CustomerTagBinder instance) {
    // Provider.get runs on each injection, so every instance gets whatever the provider yields at
    // that moment.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(CustomerTagBinder instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
