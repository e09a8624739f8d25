/*
 * Completes an already constructed EnterpriseAttachmentMissionBinder. injectMembers pulls one
 * value from each of five providers and applies them in hierarchy order: three through
 * CommonFeedsBinder_MembersInjector, the RadarListPresenter through
 * MissionFeedsBinder_MembersInjector, then the EnterpriseBinder through its own static
 * injectMBinder, which the factory also calls.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.EnterpriseBinder;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class EnterpriseAttachmentMissionBinder_MembersInjector implements MembersInjector<EnterpriseAttachmentMissionBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  private final Provider<RadarListPresenter> radarListPresenterProvider;

  /**
   * Supplies the value for mBinder, the only field this class sets directly.
   */
  private final Provider<EnterpriseBinder> mBinderProvider;

  public EnterpriseAttachmentMissionBinder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<EnterpriseBinder> mBinderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
    this.radarListPresenterProvider = radarListPresenterProvider;
    this.mBinderProvider = mBinderProvider;
  }

  /**
   * Takes providers in the same order as the constructor; nothing is fetched until injectMembers.
   */
  public static MembersInjector<EnterpriseAttachmentMissionBinder> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<EnterpriseBinder> mBinderProvider) {
    return new EnterpriseAttachmentMissionBinder_MembersInjector(imageLoaderProvider, highlightPatternProvider, presenterProvider, radarListPresenterProvider, mBinderProvider);
  }

  @Override
  public void injectMembers(EnterpriseAttachmentMissionBinder instance) {
    // Runs the same sequence as EnterpriseAttachmentMissionBinder_Factory.provideInstance minus
    // the constructor, so both paths leave the binder in the same state.
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    injectMBinder(instance, mBinderProvider.get());
  }

  /**
   * Direct field write, possible because mBinder is package-private and this class is in the same
   * package; calling it again replaces the earlier binder.
   */
  public static void injectMBinder(EnterpriseAttachmentMissionBinder instance, EnterpriseBinder mBinder) {
    instance.mBinder = mBinder;
  }
}
