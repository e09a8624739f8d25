/*
 * Builds ArticleBinder instances for dependency injection. get and provideInstance construct a new
 * binder and set its imageLoader from the provider, so each call yields a fresh binder rather than
 * a shared one.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleBinder_Factory implements Factory<ArticleBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ArticleBinder_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ArticleBinder get() {
    return provideInstance(imageLoaderProvider);
  }

  public static ArticleBinder provideInstance(Provider<ImageLoader> imageLoaderProvider) {
    ArticleBinder instance = new ArticleBinder();
    ArticleBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static ArticleBinder_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new ArticleBinder_Factory(imageLoaderProvider);
  }

  /**
   * Returns a binder whose imageLoader is still unset, so it must be injected before it binds
   * anything.
   */
  public static ArticleBinder newArticleBinder() {
    return new ArticleBinder();
  }
}
