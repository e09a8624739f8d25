/*
 * Builds fully wired MissionPosterBinder objects for Dagger. The constructor stores six providers,
 * and get() passes them to provideInstance. provideInstance constructs the binder from a Context,
 * then fills its members through three injectors, inherited members first and the subclass's own
 * last. create() is the static way to obtain the factory, while newMissionPosterBinder skips
 * injection entirely. Nothing is shared between builds: each get() pulls fresh values from every
 * provider and returns a new binder.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.PosterBinder;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionPosterBinder_Factory implements Factory<MissionPosterBinder> {
  // Only this provider feeds the constructor; the other five are read after construction for
  // member injection.
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> clientCluePresenterProvider;

  private final Provider<RadarListPresenter> radarListPresenterProvider;

  private final Provider<PosterBinder> posterBinderProvider;

  public MissionPosterBinder_Factory(
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<PosterBinder> posterBinderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.clientCluePresenterProvider = clientCluePresenterProvider;
    this.radarListPresenterProvider = radarListPresenterProvider;
    this.posterBinderProvider = posterBinderProvider;
  }

  @Override
  public MissionPosterBinder get() {
    // Nothing is cached here, so every call builds a new binder; reusing one instance has to be
    // arranged by whoever calls get().
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, clientCluePresenterProvider, radarListPresenterProvider, posterBinderProvider);
  }

  public static MissionPosterBinder provideInstance(
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<PosterBinder> posterBinderProvider) {
    // Construction has to come first because the injectors below write into an existing object;
    // each provider's get() is called exactly once per build.
    MissionPosterBinder instance = new MissionPosterBinder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    // Two different presenters are injected through two different injectors: the
    // ClientCluePresenter here through CommonFeedsBinder_MembersInjector, and the
    // RadarListPresenter on the next line through MissionFeedsBinder_MembersInjector.
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, clientCluePresenterProvider.get());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    // The poster binder is set last, after every inherited member, in the same order that
    // MissionPosterBinder_MembersInjector.injectMembers uses.
    MissionPosterBinder_MembersInjector.injectPosterBinder(instance, posterBinderProvider.get());
    return instance;
  }

  public static MissionPosterBinder_Factory create(
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<PosterBinder> posterBinderProvider) {
    return new MissionPosterBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider, clientCluePresenterProvider, radarListPresenterProvider, posterBinderProvider);
  }

  // Runs only the constructor and injects none of the five members, so a caller using this must
  // inject them separately, for example with MissionPosterBinder_MembersInjector.
  public static MissionPosterBinder newMissionPosterBinder(Context context) {
    return new MissionPosterBinder(context);
  }
}
