/*
 * Fills the injectable fields of an existing DefaultAttachmentMissionBinder. It holds four
 * providers and, in injectMembers, takes one value from each and hands it to the setter of the
 * class that declares the field: three go to CommonFeedsBinder_MembersInjector and one to
 * MissionFeedsBinder_MembersInjector.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class DefaultAttachmentMissionBinder_MembersInjector implements MembersInjector<DefaultAttachmentMissionBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  /**
   * Used only for the MissionFeedsBinder presenter; the ClientCluePresenter provider above serves
   * the base-class presenter.
   */
  private final Provider<RadarListPresenter> radarListPresenterProvider;

  public DefaultAttachmentMissionBinder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
    this.radarListPresenterProvider = radarListPresenterProvider;
  }

  /**
   * Only stores the providers, so no value is fetched until injectMembers runs.
   */
  public static MembersInjector<DefaultAttachmentMissionBinder> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider) {
    return new DefaultAttachmentMissionBinder_MembersInjector(imageLoaderProvider, highlightPatternProvider, presenterProvider, radarListPresenterProvider);
  }

  @Override
  public void injectMembers(DefaultAttachmentMissionBinder instance) {
    // The order of these four calls matches
    // DefaultAttachmentMissionBinder_Factory.provideInstance, so injecting a bare binder here
    // gives the same result as building it through the factory.
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
  }
}
