/*
 * Creates FinishRecommendPosterBinder instances. get() delegates to the static provideInstance,
 * which builds the binder from the context provider and then sets the base binder's image loader
 * and highlight pattern. create only wraps the three providers, and newFinishRecommendPosterBinder
 * constructs without injecting.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class FinishRecommendPosterBinder_Factory implements Factory<FinishRecommendPosterBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  public FinishRecommendPosterBinder_Factory(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
  }

  @Override
  public FinishRecommendPosterBinder get() {
    // Each call builds a new binder and calls each provider's get() once.
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider);
  }

  public static FinishRecommendPosterBinder provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider) {
    FinishRecommendPosterBinder instance = new FinishRecommendPosterBinder(contextProvider.get());
    // Unlike the goods factory, only the two base fields are set, because the poster binder
    // declares no injected field of its own.
    FinishRecommendFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FinishRecommendFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    return instance;
  }

  public static FinishRecommendPosterBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider) {
    return new FinishRecommendPosterBinder_Factory(
        contextProvider, imageLoaderProvider, highlightPatternProvider);
  }

  /**
   * The fields stay null until FinishRecommendPosterBinder_MembersInjector runs, and
   * convertSubView relies on imageLoader.
   */
  public static FinishRecommendPosterBinder newFinishRecommendPosterBinder(Context context) {
    return new FinishRecommendPosterBinder(context);
  }
}
