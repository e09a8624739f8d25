/*
 * Builds NoAttachmentMissionBinder objects for Dagger the same way as the poster factory, minus
 * the subclass-specific step. A Context from its provider feeds the constructor. The image loader,
 * highlight pattern and two presenters are then injected through the CommonFeedsBinder and
 * MissionFeedsBinder injectors. get() delegates to the static provideInstance, and create()
 * constructs the factory.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoAttachmentMissionBinder_Factory implements Factory<NoAttachmentMissionBinder> {
  // The only provider the constructor consumes; the other four are read after construction.
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> clientCluePresenterProvider;

  private final Provider<RadarListPresenter> radarListPresenterProvider;

  public NoAttachmentMissionBinder_Factory(
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.clientCluePresenterProvider = clientCluePresenterProvider;
    this.radarListPresenterProvider = radarListPresenterProvider;
  }

  @Override
  public NoAttachmentMissionBinder get() {
    // Returns a new binder on every call; this factory caches nothing.
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, clientCluePresenterProvider, radarListPresenterProvider);
  }

  public static NoAttachmentMissionBinder provideInstance(
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider) {
    // Each provider's get() runs once per build, and the constructor runs first so the injectors
    // have an object to write into.
    NoAttachmentMissionBinder instance = new NoAttachmentMissionBinder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, clientCluePresenterProvider.get());
    // Last step: the RadarListPresenter goes through the MissionFeedsBinder injector, while the
    // ClientCluePresenter above went through the CommonFeedsBinder one.
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    return instance;
  }

  public static NoAttachmentMissionBinder_Factory create(
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider) {
    return new NoAttachmentMissionBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider, clientCluePresenterProvider, radarListPresenterProvider);
  }

  // Runs the constructor only; the four members are not set here and need a separate
  // NoAttachmentMissionBinder_MembersInjector pass.
  public static NoAttachmentMissionBinder newNoAttachmentMissionBinder(Context context) {
    return new NoAttachmentMissionBinder(context);
  }
}
