/*
 * Supplies MissionArticleBinder instances as a dagger Factory. The constructor and create keep six
 * providers, and each get() passes them to provideInstance, which calls every provider once,
 * builds the binder from the Context and then fills its injected fields. Field injection runs from
 * the most general class down: the image loader, highlight Pattern and ClientCluePresenter through
 * CommonFeedsBinder_MembersInjector, then the RadarListPresenter through
 * MissionFeedsBinder_MembersInjector, and last the ArticleBinder through
 * MissionArticleBinder_MembersInjector.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.ArticleBinder;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class MissionArticleBinder_Factory implements Factory<MissionArticleBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  private final Provider<RadarListPresenter> radarListPresenterProvider;

  private final Provider<ArticleBinder> articleBinderProvider;

  public MissionArticleBinder_Factory(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<ArticleBinder> articleBinderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
    this.radarListPresenterProvider = radarListPresenterProvider;
    this.articleBinderProvider = articleBinderProvider;
  }

  @Override
  public MissionArticleBinder get() {
    // Every call builds a new binder; nothing here caches the result.
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider, radarListPresenterProvider, articleBinderProvider);
  }

  public static MissionArticleBinder provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<ArticleBinder> articleBinderProvider) {
    // Only the Context goes through the constructor; the other five dependencies are set
    // afterwards, so they are still unset while the constructor runs.
    MissionArticleBinder instance = new MissionArticleBinder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    // Two presenters of different types land on different fields: ClientCluePresenter on the
    // CommonFeedsBinder field, and RadarListPresenter on the MissionFeedsBinder field that
    // thumb-ups use.
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    MissionArticleBinder_MembersInjector.injectArticleBinder(instance, articleBinderProvider.get());
    return instance;
  }

  public static MissionArticleBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<ArticleBinder> articleBinderProvider) {
    return new MissionArticleBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider, radarListPresenterProvider, articleBinderProvider);
  }

  /**
   * Builds a binder from its Context alone, with none of the injected fields set, so the caller
   * must inject them, for example through MissionArticleBinder_MembersInjector.
   */
  public static MissionArticleBinder newMissionArticleBinder(Context context) {
    return new MissionArticleBinder(context);
  }
}
