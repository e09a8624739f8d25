/*
 * Builds RankingListBinder objects for Dagger. Each get() constructs a binder, then sets its image
 * loader through the members injector, so the field is filled before the binder is returned.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingListBinder_Factory implements Factory<RankingListBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public RankingListBinder_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public RankingListBinder get() {
    return provideInstance(imageLoaderProvider);
  }

  public static RankingListBinder provideInstance(Provider<ImageLoader> imageLoaderProvider) {
    RankingListBinder instance = new RankingListBinder();
    RankingListBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static RankingListBinder_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new RankingListBinder_Factory(imageLoaderProvider);
  }

  /**
   * Skips injection, so a binder made here has no image loader until one is set separately.
   */
  public static RankingListBinder newRankingListBinder() {
    return new RankingListBinder();
  }
}
