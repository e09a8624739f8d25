/*
 * Builds a ready RecommendPosterBinder for Dagger: get() delegates to provideInstance, which
 * constructs the binder from the provided Context. It then fills the image loader, highlight
 * pattern and presenter through the CommonFeedsBinder setters. Unlike the goods factory there is
 * no second loader step, since this binder reads the inherited imageLoader. Each get() returns a
 * new binder and calls get() once on every provider.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class RecommendPosterBinder_Factory implements Factory<RecommendPosterBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public RecommendPosterBinder_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RecommendPosterBinder get() {
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  public static RecommendPosterBinder provideInstance(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // The binder is constructed before any field is set, so imageLoader only becomes usable in
    // convertSubView after the injection lines that follow.
    RecommendPosterBinder instance = new RecommendPosterBinder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static RecommendPosterBinder_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new RecommendPosterBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * This method injects nothing, so the fields need a members injector before a row is bound.
   */
  public static RecommendPosterBinder newRecommendPosterBinder(Context context) {
    return new RecommendPosterBinder(context);
  }
}
