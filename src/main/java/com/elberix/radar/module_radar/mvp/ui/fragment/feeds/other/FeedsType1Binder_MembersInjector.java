/*
 * Fills the image loader, highlight pattern and presenter fields of an already constructed
 * FeedsType1Binder. Each field is delegated to CommonFeedsBinder_MembersInjector, because those
 * fields are declared in that base binder.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class FeedsType1Binder_MembersInjector implements MembersInjector<FeedsType1Binder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public FeedsType1Binder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Holds the providers for later; create itself injects nothing and queries no provider.
   */
  public static MembersInjector<FeedsType1Binder> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new FeedsType1Binder_MembersInjector(
        imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FeedsType1Binder instance) {
    // These are the same three injections, in the same order, as the factory's provideInstance.
    // Each value is pulled from its provider at the moment of injection.
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(
        instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
