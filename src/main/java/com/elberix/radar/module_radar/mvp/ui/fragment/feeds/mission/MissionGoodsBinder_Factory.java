/*
 * Creates MissionGoodsBinder instances with every field injected. get forwards to the static
 * provideInstance, which calls the constructor with the provided Context and then sets fields from
 * the top of the hierarchy down: the CommonFeedsBinder fields, then the MissionFeedsBinder
 * presenter, and then the GoodsBinder through MissionGoodsBinder_MembersInjector. Its sequence is
 * identical to MissionGoodsBinder_MembersInjector.injectMembers, so a binder created here matches
 * one injected later. newMissionGoodsBinder skips every injection step.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.GoodsBinder;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class MissionGoodsBinder_Factory implements Factory<MissionGoodsBinder> {
  /**
   * Used only for the constructor call. The other providers feed the fields that are set after
   * construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  private final Provider<RadarListPresenter> radarListPresenterProvider;

  private final Provider<GoodsBinder> goodsBinderProvider;

  public MissionGoodsBinder_Factory(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<GoodsBinder> goodsBinderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
    this.radarListPresenterProvider = radarListPresenterProvider;
    this.goodsBinderProvider = goodsBinderProvider;
  }

  @Override
  public MissionGoodsBinder get() {
    // Returns a new binder on every call, because no instance is kept here.
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider, radarListPresenterProvider, goodsBinderProvider);
  }

  public static MissionGoodsBinder provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<GoodsBinder> goodsBinderProvider) {
    // All injection happens after this constructor call, so the constructor cannot rely on any
    // injected field.
    MissionGoodsBinder instance = new MissionGoodsBinder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Sets the MissionFeedsBinder RadarListPresenter after the ClientCluePresenter on the line
    // above. The two values come from separate providers.
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    // Goods-specific field, set last. convertAttachmentView depends on it.
    MissionGoodsBinder_MembersInjector.injectGoodsBinder(instance, goodsBinderProvider.get());
    return instance;
  }

  public static MissionGoodsBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<GoodsBinder> goodsBinderProvider) {
    return new MissionGoodsBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider, radarListPresenterProvider, goodsBinderProvider);
  }

  /**
   * Bare construction with no injection. The caller has to supply every field before the binder is
   * used.
   */
  public static MissionGoodsBinder newMissionGoodsBinder(Context mContext) {
    return new MissionGoodsBinder(mContext);
  }
}
