/*
 * Implements Dagger's MembersInjector for RecommendArticleBinder. injectMembers takes a binder
 * that already exists, reads the image loader, highlight pattern and presenter providers, and
 * stores each value into the inherited CommonFeedsBinder fields. It performs the same injection as
 * RecommendArticleBinder_Factory but constructs nothing.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class RecommendArticleBinder_MembersInjector implements MembersInjector<RecommendArticleBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public RecommendArticleBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendArticleBinder> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // Only stores the three providers. No value is read from them until injectMembers is called.
    return new RecommendArticleBinder_MembersInjector(imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecommendArticleBinder instance) {
    // Sets the fields in the same order as the factory. This has to happen before the binder binds
    // any row, since convertSubView loads the cover image through imageLoader. Each call reads the
    // providers again.
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
