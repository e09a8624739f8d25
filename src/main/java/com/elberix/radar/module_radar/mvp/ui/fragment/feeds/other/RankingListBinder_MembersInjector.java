/*
 * Sets the image loader field of an existing RankingListBinder. injectMembers reads a value from
 * the stored provider on each call. The static injectImageLoader takes the value directly and is
 * also used by the factory.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingListBinder_MembersInjector implements MembersInjector<RankingListBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public RankingListBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RankingListBinder> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new RankingListBinder_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(RankingListBinder instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(RankingListBinder instance, ImageLoader imageLoader) {
    // Writes the package-private field directly, so this class must stay in the binder's package.
    instance.imageLoader = imageLoader;
  }
}
