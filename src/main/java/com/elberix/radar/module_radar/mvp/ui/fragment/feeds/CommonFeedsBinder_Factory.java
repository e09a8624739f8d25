/*
 * Builds CommonFeedsBinder instances for dependency injection. get() constructs the binder with
 * the context, then assigns the image loader, highlight pattern and presenter through
 * CommonFeedsBinder_MembersInjector's static setters. It calls each Provider once per instance.
 * create() only wraps the four providers, and newCommonFeedsBinder constructs a binder without
 * member injection.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class CommonFeedsBinder_Factory<F extends CommonFeedsType> implements Factory<CommonFeedsBinder<F>> {
  /**
   * The providers are stored, not resolved, so their values are fetched only when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public CommonFeedsBinder_Factory(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CommonFeedsBinder<F> get() {
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * The constructor comes first because it needs the Context to resolve the highlight color; the
   * field assignments follow on the new instance.
   */
  public static <F extends CommonFeedsType> CommonFeedsBinder<F> provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    CommonFeedsBinder<F> instance = new CommonFeedsBinder<F>(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static <F extends CommonFeedsType> CommonFeedsBinder_Factory<F> create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new CommonFeedsBinder_Factory<F>(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * The binder returned here has no imageLoader, highlightPattern or presenter. convertAvatar and
   * convertContent dereference the first two, so they must be assigned before any bind.
   */
  public static <F extends CommonFeedsType> CommonFeedsBinder<F> newCommonFeedsBinder(Context context) {
    return new CommonFeedsBinder<F>(context);
  }
}
