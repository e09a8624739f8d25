/*
 * Dagger factory that builds BrochuresBinder from four providers. provideInstance runs the
 * constructor with the Context, then sets the image loader, highlight pattern and presenter
 * declared on the base binder, and finally the subclass's own imageLoader field. Each provider's
 * get is called at build time, so the loader provider is asked twice; whether both calls return
 * one object depends on that provider.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class BrochuresBinder_Factory implements Factory<BrochuresBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  /**
   * Providers are only stored here and nothing is resolved until get is called, so each get builds
   * a new binder.
   */
  public BrochuresBinder_Factory(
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
  public BrochuresBinder get() {
    return provideInstance(
        contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  public static BrochuresBinder provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // Field injection can only follow construction, so the injected fields are still null while
    // the constructor runs.
    BrochuresBinder instance = new BrochuresBinder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(
        instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BrochuresBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static BrochuresBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new BrochuresBinder_Factory(
        contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * Builds a binder with only the Context; none of its injected fields are set.
   */
  public static BrochuresBinder newBrochuresBinder(Context context) {
    return new BrochuresBinder(context);
  }
}
