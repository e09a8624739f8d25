/*
 * Sets the ImageLoader field of an existing EnterpriseBinder from a provider. It writes the field
 * directly, which works because imageLoader is package-private and this class sits in the same
 * package.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseBinder_MembersInjector implements MembersInjector<EnterpriseBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public EnterpriseBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EnterpriseBinder> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new EnterpriseBinder_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(EnterpriseBinder instance) {
    // The provider is asked for a loader on every injection.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(EnterpriseBinder instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
