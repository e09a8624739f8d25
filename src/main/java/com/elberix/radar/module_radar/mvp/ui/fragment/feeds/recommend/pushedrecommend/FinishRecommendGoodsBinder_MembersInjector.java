/*
 * Injects fields into a FinishRecommendGoodsBinder that is already constructed. It sets the base
 * binder's image loader and highlight pattern first, then the goods binder's own image loader.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class FinishRecommendGoodsBinder_MembersInjector implements MembersInjector<FinishRecommendGoodsBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  public FinishRecommendGoodsBinder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
  }

  public static MembersInjector<FinishRecommendGoodsBinder> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider) {
    return new FinishRecommendGoodsBinder_MembersInjector(
        imageLoaderProvider, highlightPatternProvider);
  }

  @Override
  public void injectMembers(FinishRecommendGoodsBinder instance) {
    FinishRecommendFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FinishRecommendFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    // Runs last and calls imageLoaderProvider.get() a second time. This is the same order
    // FinishRecommendGoodsBinder_Factory.provideInstance uses.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static so the factory can call it directly. It writes the package-visible field with no null
   * check.
   */
  public static void injectImageLoader(FinishRecommendGoodsBinder instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
