/*
 * Fills the injected fields of a MissionArticleBinder that has already been constructed. It holds
 * five providers, one per field, and injectMembers reads each provider once per call. Each value
 * goes to the injector of the class that declares the field: CommonFeedsBinder for the image
 * loader, highlight pattern and ClientCluePresenter, MissionFeedsBinder for the
 * RadarListPresenter, and this class for the ArticleBinder. MissionArticleBinder_Factory also
 * calls the static injectArticleBinder after construction.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.ArticleBinder;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class MissionArticleBinder_MembersInjector implements MembersInjector<MissionArticleBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  private final Provider<RadarListPresenter> radarListPresenterProvider;

  private final Provider<ArticleBinder> articleBinderProvider;

  public MissionArticleBinder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<ArticleBinder> articleBinderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
    this.radarListPresenterProvider = radarListPresenterProvider;
    this.articleBinderProvider = articleBinderProvider;
  }

  public static MembersInjector<MissionArticleBinder> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<ArticleBinder> articleBinderProvider) {
    return new MissionArticleBinder_MembersInjector(imageLoaderProvider, highlightPatternProvider, presenterProvider, radarListPresenterProvider, articleBinderProvider);
  }

  @Override
  public void injectMembers(MissionArticleBinder instance) {
    // Same order as the factory: CommonFeedsBinder fields first, then the MissionFeedsBinder
    // field, then this binder's own field.
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    injectArticleBinder(instance, articleBinderProvider.get());
  }

  /**
   * Assigns the field directly, so articleBinder must stay visible to this package; calling it
   * again replaces the earlier value.
   */
  public static void injectArticleBinder(MissionArticleBinder instance, ArticleBinder articleBinder) {
    instance.articleBinder = articleBinder;
  }
}
