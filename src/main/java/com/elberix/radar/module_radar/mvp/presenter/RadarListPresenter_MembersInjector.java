/*
 * Writes the five field dependencies of RadarListPresenter from providers. injectMembers pulls one
 * value from each provider and writes it through the static inject methods, and the factory calls
 * those methods directly as well. The presenter's fields are package-private, so these writers
 * must stay in the same package.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Can fill an already built presenter, such as one returned by
 * RadarListPresenter_Factory.newRadarListPresenter.
 */
public final class RadarListPresenter_MembersInjector implements MembersInjector<RadarListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ClientClueContract.Model> clueModelProvider;

  public RadarListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueContract.Model> clueModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.clueModelProvider = clueModelProvider;
  }

  /**
   * Only wraps the providers; no values are fetched until injectMembers is called.
   */
  public static MembersInjector<RadarListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueContract.Model> clueModelProvider) {
    return new RadarListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, clueModelProvider);
  }

  @Override
  public void injectMembers(RadarListPresenter instance) {
    // The presenter reads none of these fields during construction, so the order of the writes
    // does not matter; each provider is asked once per call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectClueModel(instance, clueModelProvider.get());
  }

  public static void injectMErrorHandler(RadarListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A plain field write with no null check, so a null from the provider leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RadarListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RadarListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RadarListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectClueModel(RadarListPresenter instance,
      ClientClueContract.Model clueModel) {
    // muteClue calls through this field, so it must be set before that method runs.
    instance.clueModel = clueModel;
  }
}
