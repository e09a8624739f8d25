/*
 * Dagger factory for the generic FinishRecommendFeedsBinder. get() constructs the binder from the
 * provided Context, then writes the ImageLoader and highlight Pattern into its fields through
 * FinishRecommendFeedsBinder_MembersInjector. The type parameter RE is only carried through to the
 * returned binder; the same three providers serve any RE. Each get() pulls once from each provider
 * and returns a new binder.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class FinishRecommendFeedsBinder_Factory<RE extends FinishRecommendContext> implements Factory<FinishRecommendFeedsBinder<RE>> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public FinishRecommendFeedsBinder_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
  }

  @Override
  public FinishRecommendFeedsBinder<RE> get() {
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider);
  }

  public static <RE extends FinishRecommendContext> FinishRecommendFeedsBinder<RE> provideInstance(
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider) {
    // Injection has to follow construction because the fields belong to this instance. The
    // constructor itself reads only the Context.
    FinishRecommendFeedsBinder<RE> instance = new FinishRecommendFeedsBinder<RE>(contextProvider.get());
    FinishRecommendFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FinishRecommendFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers in a new factory, with RE fixed by the caller.
   */
  public static <RE extends FinishRecommendContext> FinishRecommendFeedsBinder_Factory<RE> create(
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider) {
    return new FinishRecommendFeedsBinder_Factory<RE>(contextProvider, imageLoaderProvider, highlightPatternProvider);
  }

  /**
   * Returns a binder without injected fields. imageLoader and highlightPattern stay null until
   * injected, and convertPublicView and the avatar listener use them.
   */
  public static <RE extends FinishRecommendContext> FinishRecommendFeedsBinder<RE> newFinishRecommendFeedsBinder(Context context) {
    return new FinishRecommendFeedsBinder<RE>(context);
  }
}
