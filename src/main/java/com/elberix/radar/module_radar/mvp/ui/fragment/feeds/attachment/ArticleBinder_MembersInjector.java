/*
 * Sets the ImageLoader field of an existing ArticleBinder from a provider. It writes the field
 * directly, which works because imageLoader is package-private and this class sits in the same
 * package.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleBinder_MembersInjector implements MembersInjector<ArticleBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ArticleBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ArticleBinder> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ArticleBinder_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ArticleBinder instance) {
    // The provider is asked for a loader on every injection.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(ArticleBinder instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
