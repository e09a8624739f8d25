/*
 * Builds FinishRecommendArticleBinder instances for Dagger. Each get() pulls a Context to
 * construct the binder, then pulls an ImageLoader and a highlight Pattern. It writes those into
 * the inherited fields through the static setters of FinishRecommendFeedsBinder_MembersInjector.
 * The binder's avatar listener reads imageLoader only when an avatar loads, so assigning it after
 * the constructor is still in time.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class FinishRecommendArticleBinder_Factory implements Factory<FinishRecommendArticleBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  public FinishRecommendArticleBinder_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
  }

  @Override
  public FinishRecommendArticleBinder get() {
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider);
  }

  public static FinishRecommendArticleBinder provideInstance(
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider) {
    // The constructor uses only the Context. Both injected fields are null until the next two
    // lines run.
    FinishRecommendArticleBinder instance = new FinishRecommendArticleBinder(contextProvider.get());
    FinishRecommendFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FinishRecommendFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is resolved until get() is called.
   */
  public static FinishRecommendArticleBinder_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider) {
    return new FinishRecommendArticleBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider);
  }

  /**
   * Constructs without member injection. imageLoader and highlightPattern stay null until
   * injected, and binding reads both.
   */
  public static FinishRecommendArticleBinder newFinishRecommendArticleBinder(Context context) {
    return new FinishRecommendArticleBinder(context);
  }
}
