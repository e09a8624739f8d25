/*
 * Builds ArticleContextBinder instances for Dagger. The context goes to the constructor, and then
 * the image loader, highlight pattern and presenter are set through
 * CommonFeedsBinder_MembersInjector. Each get() reads every provider again, so a provider that
 * returns new objects gives each binder its own.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class ArticleContextBinder_Factory implements Factory<ArticleContextBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public ArticleContextBinder_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArticleContextBinder get() {
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  public static ArticleContextBinder provideInstance(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // The instance has to exist before the three fields can be set on it, in the order loader,
    // pattern, presenter.
    ArticleContextBinder instance = new ArticleContextBinder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Stores the four providers without calling them; nothing is built until get() runs.
   */
  public static ArticleContextBinder_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new ArticleContextBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * Calls only the constructor, so the returned binder has no image loader, pattern or presenter
   * until something injects them.
   */
  public static ArticleContextBinder newArticleContextBinder(Context context) {
    return new ArticleContextBinder(context);
  }
}
