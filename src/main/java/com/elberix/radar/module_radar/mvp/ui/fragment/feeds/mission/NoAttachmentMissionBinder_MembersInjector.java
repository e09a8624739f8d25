/*
 * Fills the four injectable members of an existing NoAttachmentMissionBinder. create() and the
 * constructor store the providers. injectMembers reads each provider once and forwards the values
 * to the CommonFeedsBinder injector and then to the MissionFeedsBinder injector. It has no static
 * inject method of its own, since every member it sets goes through those two injectors.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoAttachmentMissionBinder_MembersInjector implements MembersInjector<NoAttachmentMissionBinder> {
  // No Context provider is held, because the context belongs to the constructor, which is never
  // called here.
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> clientCluePresenterProvider;

  private final Provider<RadarListPresenter> radarListPresenterProvider;

  public NoAttachmentMissionBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.clientCluePresenterProvider = clientCluePresenterProvider;
    this.radarListPresenterProvider = radarListPresenterProvider;
  }

  public static MembersInjector<NoAttachmentMissionBinder> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider) {
    return new NoAttachmentMissionBinder_MembersInjector(imageLoaderProvider, highlightPatternProvider, clientCluePresenterProvider, radarListPresenterProvider);
  }

  @Override
  public void injectMembers(NoAttachmentMissionBinder instance) {
    // Same calls in the same order as NoAttachmentMissionBinder_Factory.provideInstance, so
    // binders built either way receive their members alike.
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, clientCluePresenterProvider.get());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
  }
}
