/*
 * Builds EnterpriseBinder instances for dependency injection. get and provideInstance construct a
 * new binder and set its imageLoader from the provider, so each call yields a fresh binder rather
 * than a shared one.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseBinder_Factory implements Factory<EnterpriseBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public EnterpriseBinder_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public EnterpriseBinder get() {
    return provideInstance(imageLoaderProvider);
  }

  public static EnterpriseBinder provideInstance(Provider<ImageLoader> imageLoaderProvider) {
    EnterpriseBinder instance = new EnterpriseBinder();
    EnterpriseBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static EnterpriseBinder_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new EnterpriseBinder_Factory(imageLoaderProvider);
  }

  /**
   * Returns a binder whose imageLoader is still unset, so it must be injected before it binds
   * anything.
   */
  public static EnterpriseBinder newEnterpriseBinder() {
    return new EnterpriseBinder();
  }
}
