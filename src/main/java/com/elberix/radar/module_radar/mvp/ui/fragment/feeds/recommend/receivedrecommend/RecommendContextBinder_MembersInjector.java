/*
 * Implements Dagger's MembersInjector for RecommendContextBinder with any C. injectMembers reads
 * the image loader, highlight pattern and presenter providers and stores each value into the
 * inherited CommonFeedsBinder fields of a binder that already exists. It mirrors the injection
 * half of RecommendContextBinder_Factory and constructs nothing.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class RecommendContextBinder_MembersInjector<C extends RecommendContext> implements MembersInjector<RecommendContextBinder<C>> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public RecommendContextBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <C extends RecommendContext> MembersInjector<RecommendContextBinder<C>> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // The explicit type argument fixes the injector to the caller's C. The injected values do not
    // depend on C.
    return new RecommendContextBinder_MembersInjector<C>(imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecommendContextBinder<C> instance) {
    // This must run before any row is bound, because subclasses of this binder load images through
    // imageLoader in convertSubView. Each call reads the providers again.
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
