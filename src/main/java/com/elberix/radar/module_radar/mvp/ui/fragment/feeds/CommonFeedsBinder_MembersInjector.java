/*
 * Assigns the three field-injected dependencies of CommonFeedsBinder. injectMembers takes one
 * value from each Provider and passes it to the matching static setter. CommonFeedsBinder_Factory
 * also calls those setters directly. The setters write the fields without checks, so a null from a
 * Provider leaves that field null.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

/**
 * The setters write package-private fields of the binder, so this class must stay in the binder's
 * package.
 */
public final class CommonFeedsBinder_MembersInjector<F extends CommonFeedsType> implements MembersInjector<CommonFeedsBinder<F>> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public CommonFeedsBinder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <F extends CommonFeedsType> MembersInjector<CommonFeedsBinder<F>> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new CommonFeedsBinder_MembersInjector<F>(imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommonFeedsBinder<F> instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectHighlightPattern(instance, highlightPatternProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <F extends CommonFeedsType> void injectImageLoader(
      CommonFeedsBinder<F> instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static <F extends CommonFeedsType> void injectHighlightPattern(
      CommonFeedsBinder<F> instance, Pattern highlightPattern) {
    instance.highlightPattern = highlightPattern;
  }

  public static <F extends CommonFeedsType> void injectPresenter(
      CommonFeedsBinder<F> instance, ClientCluePresenter presenter) {
    instance.presenter = presenter;
  }
}
