/*
 * Fills the injected fields of an already built Template7FeedsBinder. injectMembers first sets the
 * parent's image loader, highlight pattern and presenter through CommonFeedsBinder's injector,
 * then this class's image loader. Unlike the factory, it holds no context provider, since the
 * context is only a constructor argument.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class Template7FeedsBinder_MembersInjector implements MembersInjector<Template7FeedsBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public Template7FeedsBinder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Template7FeedsBinder> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new Template7FeedsBinder_MembersInjector(
        imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Template7FeedsBinder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs after the parent steps, in the same order the factory uses.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(Template7FeedsBinder instance, ImageLoader imageLoader) {
    // Assigns the subclass's package-private field directly, so this class must share the binder's
    // package.
    instance.imageLoader = imageLoader;
  }
}
