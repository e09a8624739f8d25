/*
 * Injects fields into an already built RecommendGoodsBinder from three providers. injectMembers
 * first sets the inherited image loader, highlight pattern and presenter through the
 * CommonFeedsBinder setters. It then sets the binder's own imageLoader field through the static
 * injectImageLoader below, which RecommendGoodsBinder_Factory also calls.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class RecommendGoodsBinder_MembersInjector implements MembersInjector<RecommendGoodsBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public RecommendGoodsBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider, Provider<ClientCluePresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendGoodsBinder> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new RecommendGoodsBinder_MembersInjector(imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecommendGoodsBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // This is a second, separate get() on the image loader provider. It fills the field that hides
    // the inherited one, which is the only loader convertSubView reads.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check, so a null loader is stored as
   * given.
   */
  public static void injectImageLoader(RecommendGoodsBinder instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
