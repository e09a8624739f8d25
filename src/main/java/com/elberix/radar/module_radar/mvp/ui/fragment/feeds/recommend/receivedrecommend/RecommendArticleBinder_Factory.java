/*
 * Implements Dagger's Factory for RecommendArticleBinder. get() takes one value from each of four
 * providers. It builds the binder with the context and then injects the image loader, the
 * highlight pattern and the presenter through CommonFeedsBinder_MembersInjector, because those
 * fields belong to the base class. create only wraps the providers. newRecommendArticleBinder runs
 * the constructor and nothing else.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class RecommendArticleBinder_Factory implements Factory<RecommendArticleBinder> {
  /**
   * Only this provider feeds the constructor. The other three supply the values stored into
   * inherited CommonFeedsBinder fields.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public RecommendArticleBinder_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RecommendArticleBinder get() {
    // Each call asks every provider again and constructs a new binder, so the factory itself keeps
    // no binder between calls.
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  public static RecommendArticleBinder provideInstance(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // Construction comes first because each injection call below needs an existing instance. All
    // three fields are set before the binder is returned, so it is ready to bind rows.
    RecommendArticleBinder instance = new RecommendArticleBinder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static RecommendArticleBinder_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new RecommendArticleBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * Runs only the constructor, so the image loader, pattern and presenter are not injected here.
   * Something like RecommendArticleBinder_MembersInjector must inject them before convertSubView
   * uses imageLoader.
   */
  public static RecommendArticleBinder newRecommendArticleBinder(Context context) {
    return new RecommendArticleBinder(context);
  }
}
