/*
 * Fills the injectable members of a MissionPosterBinder that has already been constructed. The
 * constructor and create() store five providers. injectMembers reads one value from each, hands
 * four to the CommonFeedsBinder and MissionFeedsBinder injectors, and passes the last to
 * injectPosterBinder. This is the path for binders built without injection, such as through
 * newMissionPosterBinder, while the factory reuses the static injectPosterBinder for its own
 * builds.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.PosterBinder;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionPosterBinder_MembersInjector implements MembersInjector<MissionPosterBinder> {
  // No Context provider is held because the context is only a constructor argument, and this
  // injector never calls the constructor.
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> clientCluePresenterProvider;

  private final Provider<RadarListPresenter> radarListPresenterProvider;

  private final Provider<PosterBinder> posterBinderProvider;

  public MissionPosterBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<PosterBinder> posterBinderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.clientCluePresenterProvider = clientCluePresenterProvider;
    this.radarListPresenterProvider = radarListPresenterProvider;
    this.posterBinderProvider = posterBinderProvider;
  }

  public static MembersInjector<MissionPosterBinder> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<PosterBinder> posterBinderProvider) {
    return new MissionPosterBinder_MembersInjector(imageLoaderProvider, highlightPatternProvider, clientCluePresenterProvider, radarListPresenterProvider, posterBinderProvider);
  }

  @Override
  public void injectMembers(MissionPosterBinder instance) {
    // Inherited members are set before the subclass's own poster binder, matching the factory's
    // order; each provider is queried once per call.
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, clientCluePresenterProvider.get());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    injectPosterBinder(instance, posterBinderProvider.get());
  }

  // Writes the field directly, so the field must stay visible to this package; a null argument is
  // stored as is.
  public static void injectPosterBinder(MissionPosterBinder instance, PosterBinder posterBinder) {
    instance.posterBinder = posterBinder;
  }
}
