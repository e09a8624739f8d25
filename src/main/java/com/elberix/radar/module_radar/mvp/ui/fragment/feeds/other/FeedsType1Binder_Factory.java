/*
 * Dagger factory for FeedsType1Binder. It builds the binder through its constructor with a
 * Context, then fills the three fields inherited from CommonFeedsBinder by calling
 * CommonFeedsBinder_MembersInjector. Each get() call runs provideInstance, which calls get() on
 * all four providers.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class FeedsType1Binder_Factory implements Factory<FeedsType1Binder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public FeedsType1Binder_Factory(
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
  public FeedsType1Binder get() {
    return provideInstance(
        contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  public static FeedsType1Binder provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // Construction comes first because the injector methods write fields of an instance that must
    // already exist.
    FeedsType1Binder instance = new FeedsType1Binder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(
        instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is queried until get() is called.
   */
  public static FeedsType1Binder_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new FeedsType1Binder_Factory(
        contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * Builds the binder without field injection, so the image loader, highlight pattern and
   * presenter stay unset unless something injects them afterwards.
   */
  public static FeedsType1Binder newFeedsType1Binder(Context context) {
    return new FeedsType1Binder(context);
  }
}
