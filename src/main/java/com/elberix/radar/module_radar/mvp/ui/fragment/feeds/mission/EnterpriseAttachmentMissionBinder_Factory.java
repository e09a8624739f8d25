/*
 * Builds EnterpriseAttachmentMissionBinder objects for Dagger. Six providers are stored; each
 * get() creates a new binder from the Context, then sets fields from the top of the class
 * hierarchy down: three CommonFeedsBinder fields, the MissionFeedsBinder presenter, and finally
 * the binder's own mBinder. Every provider is asked for exactly one value per built binder.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.EnterpriseBinder;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class EnterpriseAttachmentMissionBinder_Factory implements Factory<EnterpriseAttachmentMissionBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pattern> highlightPatternProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  private final Provider<RadarListPresenter> radarListPresenterProvider;

  /**
   * Source of the EnterpriseBinder that convertAttachmentView delegates to; without it the binder
   * cannot fill its attachment view.
   */
  private final Provider<EnterpriseBinder> mBinderProvider;

  public EnterpriseAttachmentMissionBinder_Factory(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<EnterpriseBinder> mBinderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.highlightPatternProvider = highlightPatternProvider;
    this.presenterProvider = presenterProvider;
    this.radarListPresenterProvider = radarListPresenterProvider;
    this.mBinderProvider = mBinderProvider;
  }

  @Override
  public EnterpriseAttachmentMissionBinder get() {
    // Same path as provideInstance, so repeated calls give distinct binders.
    return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider, radarListPresenterProvider, mBinderProvider);
  }

  public static EnterpriseAttachmentMissionBinder provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<EnterpriseBinder> mBinderProvider) {
    // Only the Context reaches the constructor; all other dependencies arrive afterwards through
    // field setters.
    EnterpriseAttachmentMissionBinder instance = new EnterpriseAttachmentMissionBinder(contextProvider.get());
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The RadarListPresenter goes to the MissionFeedsBinder setter, distinct from the
    // ClientCluePresenter setter above despite the shared name.
    MissionFeedsBinder_MembersInjector.injectPresenter(instance, radarListPresenterProvider.get());
    // Set last, since mBinder is declared on this subclass; it must be in place before
    // convertAttachmentView runs.
    EnterpriseAttachmentMissionBinder_MembersInjector.injectMBinder(instance, mBinderProvider.get());
    return instance;
  }

  public static EnterpriseAttachmentMissionBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Pattern> highlightPatternProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<RadarListPresenter> radarListPresenterProvider,
      Provider<EnterpriseBinder> mBinderProvider) {
    // Only wraps the providers; no dependency is fetched at this point.
    return new EnterpriseAttachmentMissionBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider, radarListPresenterProvider, mBinderProvider);
  }

  /**
   * Skips all field injection: mBinder stays null and the inherited fields get no injected values
   * until EnterpriseAttachmentMissionBinder_MembersInjector.injectMembers runs, so binding a row
   * before that fails on the null mBinder.
   */
  public static EnterpriseAttachmentMissionBinder newEnterpriseAttachmentMissionBinder(
      Context context) {
    return new EnterpriseAttachmentMissionBinder(context);
  }
}
