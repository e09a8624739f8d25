/*
 * Implements Dagger's Factory for RecommendFriendsBinder. get() takes one value from each of four
 * providers and builds the binder with the context. It then injects the image loader, highlight
 * pattern and presenter into the inherited CommonFeedsBinder fields, in the same order as the
 * other binder factories. create only wraps the providers. newRecommendFriendsBinder runs the
 * constructor and nothing else.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class RecommendFriendsBinder_Factory implements Factory<RecommendFriendsBinder> {
  /**
   * Only this provider feeds the constructor. The other three supply the values stored into
   * inherited CommonFeedsBinder fields.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public RecommendFriendsBinder_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RecommendFriendsBinder get() {
    // Each call reads every provider again. It also creates a new binder with its own image pool,
    // so two binders from this factory do not share nested item views.
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  public static RecommendFriendsBinder provideInstance(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // Constructing first also creates the binder's RecycledViewPool. The injections follow because
    // they need the instance.
    RecommendFriendsBinder instance = new RecommendFriendsBinder(contextProvider.get());
    // imageLoader has to be set before rows are bound, since convertSubView passes it to the
    // nested image list and uses it for the avatar.
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static RecommendFriendsBinder_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new RecommendFriendsBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * Runs only the constructor, so the three injected fields still need a separate injection before
   * the binder is used.
   */
  public static RecommendFriendsBinder newRecommendFriendsBinder(Context context) {
    return new RecommendFriendsBinder(context);
  }
}
