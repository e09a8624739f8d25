/*
 * Builds Template7FeedsBinder objects for Dagger. get() passes the context to the constructor,
 * then fills the parent CommonFeedsBinder's image loader, highlight pattern and presenter. It then
 * sets the subclass's own image loader. Each value is read from its provider at the time of the
 * call, and the two image loader fields come from two separate get() calls on the same provider.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class Template7FeedsBinder_Factory implements Factory<Template7FeedsBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public Template7FeedsBinder_Factory(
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
  public Template7FeedsBinder get() {
    return provideInstance(
        contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  public static Template7FeedsBinder provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // The constructor needs the context, so the binder is built first; field injection can only
    // follow once the instance exists.
    Template7FeedsBinder instance = new Template7FeedsBinder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The subclass field is set last; whether it holds the same loader object as the parent field
    // depends on the provider.
    Template7FeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static Template7FeedsBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new Template7FeedsBinder_Factory(
        contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
  }

  /**
   * Constructs the binder without field injection, leaving all four injected fields for the caller
   * to set.
   */
  public static Template7FeedsBinder newTemplate7FeedsBinder(Context context) {
    return new Template7FeedsBinder(context);
  }
}
