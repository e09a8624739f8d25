/*
 * Implements Dagger's Factory for the generic RecommendContextBinder, with C chosen at the point
 * of use. get() builds a plain RecommendContextBinder from the provided context. It then injects
 * the image loader, highlight pattern and presenter into the inherited CommonFeedsBinder fields.
 * Since Java erases type arguments at runtime, every C produces the same class of object; only the
 * item type checked at compile time differs.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class RecommendContextBinder_Factory<C extends RecommendContext> implements Factory<RecommendContextBinder<C>> {
  /**
   * Only this provider feeds the constructor. The other three feed member injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public RecommendContextBinder_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RecommendContextBinder<C> get() {
    // Every call reads all four providers and returns a new binder.
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  public static <C extends RecommendContext> RecommendContextBinder<C> provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // This always constructs the base class and never a subclass; RecommendArticleBinder and
    // RecommendFriendsBinder are built by their own factories.
    RecommendContextBinder<C> instance = new RecommendContextBinder<>(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static <C extends RecommendContext> RecommendContextBinder_Factory<C> create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // The type argument is inferred from the caller's target type and does not change what the
    // factory builds.
    return new RecommendContextBinder_Factory<>(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * Skips member injection, so the image loader, pattern and presenter must be injected separately
   * before the binder binds rows.
   */
  public static <C extends RecommendContext> RecommendContextBinder<C> newRecommendContextBinder(
      Context context) {
    return new RecommendContextBinder<>(context);
  }
}
