/*
 * Builds DefaultAttachmentMissionBinder objects for Dagger. Five providers are stored once; each
 * get() creates a new binder from the Context and then fills its fields in class order, first the
 * three CommonFeedsBinder fields, then the MissionFeedsBinder one from the RadarListPresenter
 * provider. The binder declares no injected fields of its own, so no setter from its own members
 * injector is called.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class DefaultAttachmentMissionBinder_Factory implements Factory<DefaultAttachmentMissionBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  /**
   * Feeds the CommonFeedsBinder presenter setter, while the next provider feeds the
   * MissionFeedsBinder one; the two go to different setters despite the shared name
   * injectPresenter.
   */
  private final Provider<ClientCluePresenter> presenterProvider;

  private final Provider<RadarListPresenter> radarListPresenterProvider;

  public DefaultAttachmentMissionBinder_Factory(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
    this.radarListPresenterProvider = radarListPresenterProvider;
  }

  @Override
  public DefaultAttachmentMissionBinder get() {
    // Each call builds a new instance and asks every provider for one value.
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider, radarListPresenterProvider);
  }

  public static DefaultAttachmentMissionBinder provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider) {
    // Construction comes first, so nothing injected is visible inside the constructor.
    DefaultAttachmentMissionBinder instance = new DefaultAttachmentMissionBinder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs last, after the base-class setters, following the class hierarchy from
    // CommonFeedsBinder down to MissionFeedsBinder.
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    return instance;
  }

  public static DefaultAttachmentMissionBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider) {
    return new DefaultAttachmentMissionBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider, radarListPresenterProvider);
  }

  /**
   * Bypasses every setter, so the four injected fields get no values until
   * DefaultAttachmentMissionBinder_MembersInjector.injectMembers is applied.
   */
  public static DefaultAttachmentMissionBinder newDefaultAttachmentMissionBinder(Context context) {
    return new DefaultAttachmentMissionBinder(context);
  }
}
