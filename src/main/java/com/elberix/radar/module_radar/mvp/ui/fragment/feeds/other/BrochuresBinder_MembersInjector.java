/*
 * Fills the injectable fields of a BrochuresBinder built elsewhere, in the same order the factory
 * uses. It first sets the base binder's image loader, highlight pattern and presenter through
 * CommonFeedsBinder_MembersInjector, then the subclass's own imageLoader.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class BrochuresBinder_MembersInjector implements MembersInjector<BrochuresBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public BrochuresBinder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrochuresBinder> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new BrochuresBinder_MembersInjector(
        imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BrochuresBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector
        .injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class sits in the binder's
   * package; the factory also calls it to set that field.
   */
  public static void injectImageLoader(BrochuresBinder instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
