/*
 * Sets the image loader, highlight pattern and presenter on an ArticleContextBinder that already
 * exists, handing each field to CommonFeedsBinder_MembersInjector. It takes no context, because
 * the context is a constructor argument and is supplied when the instance is created.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class ArticleContextBinder_MembersInjector implements MembersInjector<ArticleContextBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public ArticleContextBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on each call; the providers are read only inside injectMembers.
   */
  public static MembersInjector<ArticleContextBinder> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new ArticleContextBinder_MembersInjector(imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * Each call reads all three providers again, so injecting the same instance twice may replace
   * its fields with new objects.
   */
  @Override
  public void injectMembers(ArticleContextBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
