/*
 * Dagger factory for CaseLibBinder. It stores the Context, image loader, highlight pattern and
 * presenter providers. Each get builds a new binder with the Context, then sets the three base
 * binder fields through CommonFeedsBinder_MembersInjector. CaseLibBinder declares no injectable
 * fields of its own, so nothing follows that step.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class CaseLibBinder_Factory implements Factory<CaseLibBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public CaseLibBinder_Factory(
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
  public CaseLibBinder get() {
    return provideInstance(
        contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * Providers are resolved at call time, so each build receives whatever they currently supply.
   */
  public static CaseLibBinder provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // Fields are set only after the constructor returns, so they are null while it runs.
    CaseLibBinder instance = new CaseLibBinder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(
        instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call; the factory holds no binder.
   */
  public static CaseLibBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new CaseLibBinder_Factory(
        contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * Skips field injection entirely, leaving the image loader, pattern and presenter unset.
   */
  public static CaseLibBinder newCaseLibBinder(Context context) {
    return new CaseLibBinder(context);
  }
}
