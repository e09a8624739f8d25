/*
 * Builds a ready RecommendGoodsBinder for Dagger: get() delegates to provideInstance, which first
 * constructs the binder with the provided Context and then sets its fields. Three values go in
 * through the CommonFeedsBinder setters. The image loader is then set a second time through
 * RecommendGoodsBinder's own setter, because the binder declares its own imageLoader that hides
 * the inherited one. Every get() call makes a new binder and calls get() separately on each
 * provider.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class RecommendGoodsBinder_Factory implements Factory<RecommendGoodsBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public RecommendGoodsBinder_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RecommendGoodsBinder get() {
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  public static RecommendGoodsBinder provideInstance(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // Construction comes first, so the constructor reads the user's card info before any field is
    // injected.
    RecommendGoodsBinder instance = new RecommendGoodsBinder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Without this step the hiding field stays null, and convertSubView throws a
    // NullPointerException at its first image load. It calls imageLoaderProvider.get() a second
    // time rather than reusing the earlier value.
    RecommendGoodsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static RecommendGoodsBinder_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new RecommendGoodsBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * This method injects no field, so the binder needs a members injector before it is bound to a
   * row.
   */
  public static RecommendGoodsBinder newRecommendGoodsBinder(Context context) {
    return new RecommendGoodsBinder(context);
  }
}
