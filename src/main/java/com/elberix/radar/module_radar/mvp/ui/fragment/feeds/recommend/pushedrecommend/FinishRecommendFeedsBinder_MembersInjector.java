/*
 * Assigns the two field dependencies of FinishRecommendFeedsBinder. injectMembers pulls one value
 * from each provider and hands it to the static setters. The subclass factories and injectors call
 * these same setters, because the fields are declared on this base class with package access.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class FinishRecommendFeedsBinder_MembersInjector<RE extends FinishRecommendContext> implements MembersInjector<FinishRecommendFeedsBinder<RE>> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  public FinishRecommendFeedsBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
  }

  public static <RE extends FinishRecommendContext> MembersInjector<FinishRecommendFeedsBinder<RE>> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider) {
    return new FinishRecommendFeedsBinder_MembersInjector<RE>(imageLoaderProvider, highlightPatternProvider);
  }

  /**
   * The loader is written before the pattern; each call pulls a fresh value from each provider.
   */
  @Override
  public void injectMembers(FinishRecommendFeedsBinder<RE> instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectHighlightPattern(instance, highlightPatternProvider.get());
  }

  /**
   * Writes the package-private field directly, storing whatever value is passed.
   */
  public static <RE extends FinishRecommendContext> void injectImageLoader(
      FinishRecommendFeedsBinder<RE> instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * convertPublicView reads highlightPattern on every bind, so it has to be set before the first
   * bind.
   */
  public static <RE extends FinishRecommendContext> void injectHighlightPattern(
      FinishRecommendFeedsBinder<RE> instance, Pattern highlightPattern) {
    instance.highlightPattern = highlightPattern;
  }
}
