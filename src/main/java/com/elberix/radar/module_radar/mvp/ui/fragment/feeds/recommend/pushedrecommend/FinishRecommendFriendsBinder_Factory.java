/*
 * Builds FinishRecommendFriendsBinder instances for Dagger. Each get() pulls a Context to
 * construct the binder, which also creates its RecycledViewPool. It then pulls an ImageLoader and
 * a highlight Pattern and writes them into the inherited fields through
 * FinishRecommendFeedsBinder_MembersInjector. Fields are set only after the constructor returns,
 * and the constructor does not read them.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class FinishRecommendFriendsBinder_Factory implements Factory<FinishRecommendFriendsBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  public FinishRecommendFriendsBinder_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
  }

  @Override
  public FinishRecommendFriendsBinder get() {
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider);
  }

  public static FinishRecommendFriendsBinder provideInstance(
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider) {
    // Construction comes first; the two injected fields are null until the next two lines run.
    FinishRecommendFriendsBinder instance = new FinishRecommendFriendsBinder(contextProvider.get());
    FinishRecommendFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FinishRecommendFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static FinishRecommendFriendsBinder_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider) {
    return new FinishRecommendFriendsBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider);
  }

  /**
   * Constructs without member injection. imageLoader stays null until injected, and this binder's
   * convertSubView loads images through it.
   */
  public static FinishRecommendFriendsBinder newFinishRecommendFriendsBinder(Context context) {
    return new FinishRecommendFriendsBinder(context);
  }
}
