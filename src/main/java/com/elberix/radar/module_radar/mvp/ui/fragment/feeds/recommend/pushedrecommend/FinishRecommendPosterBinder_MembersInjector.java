/*
 * Fills the two base-binder fields, image loader and highlight pattern, on a
 * FinishRecommendPosterBinder that already exists. It takes a value from each provider on every
 * injectMembers call.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class FinishRecommendPosterBinder_MembersInjector implements MembersInjector<FinishRecommendPosterBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  public FinishRecommendPosterBinder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
  }

  /**
   * Only wraps the two providers. Nothing is read from them until injectMembers runs.
   */
  public static MembersInjector<FinishRecommendPosterBinder> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider) {
    return new FinishRecommendPosterBinder_MembersInjector(
        imageLoaderProvider, highlightPatternProvider);
  }

  @Override
  public void injectMembers(FinishRecommendPosterBinder instance) {
    // Same two steps, in the same order, as FinishRecommendPosterBinder_Factory.provideInstance
    // uses after construction.
    FinishRecommendFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FinishRecommendFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
  }
}
