/*
 * Builds FinishRecommendGoodsBinder instances for Dagger. get() constructs the binder from the
 * context provider and then fills its injected fields in a fixed order. The static provideInstance
 * does the same work without a factory object. newFinishRecommendGoodsBinder only constructs and
 * leaves the fields unset.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class FinishRecommendGoodsBinder_Factory implements Factory<FinishRecommendGoodsBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  public FinishRecommendGoodsBinder_Factory(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
  }

  @Override
  public FinishRecommendGoodsBinder get() {
    // Each call builds a new binder and injects it. No instance is cached here.
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider);
  }

  public static FinishRecommendGoodsBinder provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider) {
    FinishRecommendGoodsBinder instance = new FinishRecommendGoodsBinder(contextProvider.get());
    FinishRecommendFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FinishRecommendFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    // The goods binder's own imageLoader field is set after the base one.
    // imageLoaderProvider.get() is called a second time for it, so an unscoped provider may hand
    // this field a different loader than the base field.
    FinishRecommendGoodsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static FinishRecommendGoodsBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider) {
    return new FinishRecommendGoodsBinder_Factory(
        contextProvider, imageLoaderProvider, highlightPatternProvider);
  }

  /**
   * Skips injection. Both image loader fields and the highlight pattern stay null until a members
   * injector runs, and convertSubView dereferences imageLoader.
   */
  public static FinishRecommendGoodsBinder newFinishRecommendGoodsBinder(Context context) {
    return new FinishRecommendGoodsBinder(context);
  }
}
