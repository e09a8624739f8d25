/*
 * Sets the injectable fields of a MissionFeedsBinder after it has been built, drawing each value
 * from one of four javax.inject providers that the injector keeps. injectMembers calls get on each
 * provider in turn and passes the first three values to the CommonFeedsBinder_MembersInjector
 * setters, so the inherited fields are filled before this class's own presenter field. The type
 * bound on C requires the context to be both a MissionContext and an Attachment, the same bound
 * that MissionFeedsBinder carries. Subclass factories and injectors call the static
 * injectPresenter directly, so they reuse it rather than writing the field themselves.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Attachment;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class MissionFeedsBinder_MembersInjector<C extends MissionContext & Attachment>
    implements MembersInjector<MissionFeedsBinder<C>> {
  /**
   * The four providers are read only inside injectMembers, never at construction time, so each
   * injection calls get again.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  private final Provider<RadarListPresenter> radarListPresenterProvider;

  public MissionFeedsBinder_MembersInjector(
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
   * Static entry point that wraps the providers; it does no injection itself until injectMembers
   * is called on an instance.
   */
  public static <C extends MissionContext & Attachment> MembersInjector<MissionFeedsBinder<C>> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider) {
    return new MissionFeedsBinder_MembersInjector<C>(imageLoaderProvider,
        highlightPatternProvider, presenterProvider, radarListPresenterProvider);
  }

  @Override
  public void injectMembers(MissionFeedsBinder<C> instance) {
    // Runs superclass fields first so that the binder's inherited state is complete before its own
    // field is set.
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // This is a RadarListPresenter from its own provider, separate from the ClientCluePresenter
    // passed on the previous line.
    injectPresenter(instance, radarListPresenterProvider.get());
  }

  /**
   * This is a direct field write with no null check. It also overwrites any presenter already
   * stored on the instance, which works only because the field is visible inside this package.
   */
  public static <C extends MissionContext & Attachment> void injectPresenter(
      MissionFeedsBinder<C> instance, RadarListPresenter presenter) {
    instance.presenter = presenter;
  }
}
