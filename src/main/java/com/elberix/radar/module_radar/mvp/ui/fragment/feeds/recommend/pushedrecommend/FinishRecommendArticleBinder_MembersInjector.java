/*
 * Injects the two field dependencies into an already built FinishRecommendArticleBinder. It
 * delegates to FinishRecommendFeedsBinder_MembersInjector because both fields are declared on that
 * base class.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class FinishRecommendArticleBinder_MembersInjector implements MembersInjector<FinishRecommendArticleBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  public FinishRecommendArticleBinder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
  }

  public static MembersInjector<FinishRecommendArticleBinder> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider) {
    return new FinishRecommendArticleBinder_MembersInjector(imageLoaderProvider, highlightPatternProvider);
  }

  /**
   * Each call pulls one value from each provider. The loader is written first, then the pattern.
   */
  @Override
  public void injectMembers(FinishRecommendArticleBinder instance) {
    FinishRecommendFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FinishRecommendFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
  }
}
