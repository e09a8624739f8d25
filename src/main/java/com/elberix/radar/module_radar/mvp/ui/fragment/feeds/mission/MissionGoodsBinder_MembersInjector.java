/*
 * Sets every injectable field of a MissionGoodsBinder that has already been created elsewhere.
 * injectMembers takes one value from each of five providers, sends the first three to the
 * CommonFeedsBinder_MembersInjector setters and the fourth to
 * MissionFeedsBinder_MembersInjector.injectPresenter, and writes the GoodsBinder itself.
 * MissionGoodsBinder_Factory also calls the static injectGoodsBinder, so both creation paths share
 * it. No Context is needed here, since no binder is constructed.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.GoodsBinder;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class MissionGoodsBinder_MembersInjector implements MembersInjector<MissionGoodsBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  private final Provider<RadarListPresenter> radarListPresenterProvider;

  private final Provider<GoodsBinder> goodsBinderProvider;

  public MissionGoodsBinder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<GoodsBinder> goodsBinderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
    this.radarListPresenterProvider = radarListPresenterProvider;
    this.goodsBinderProvider = goodsBinderProvider;
  }

  /**
   * Returns an injector that holds the providers. Each later injectMembers call fetches fresh
   * values from them.
   */
  public static MembersInjector<MissionGoodsBinder> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<GoodsBinder> goodsBinderProvider) {
    return new MissionGoodsBinder_MembersInjector(imageLoaderProvider,
        highlightPatternProvider, presenterProvider, radarListPresenterProvider, goodsBinderProvider);
  }

  @Override
  public void injectMembers(MissionGoodsBinder instance) {
    // Superclass fields are set before subclass fields, in the same order the factory uses.
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    // Last write. Once it runs, convertAttachmentView can delegate to GoodsBinder.
    injectGoodsBinder(instance, goodsBinderProvider.get());
  }

  /**
   * Stores the argument directly, without checking it. A null here surfaces only when a goods
   * attachment is bound.
   */
  public static void injectGoodsBinder(MissionGoodsBinder instance, GoodsBinder goodsBinder) {
    instance.goodsBinder = goodsBinder;
  }
}
