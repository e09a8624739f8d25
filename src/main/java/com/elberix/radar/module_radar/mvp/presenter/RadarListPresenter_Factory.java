/*
 * Builds RadarListPresenter instances for dependency injection. It holds one Provider per
 * dependency, and each get() constructs a new presenter with the model and view, then fills its
 * five field dependencies through RadarListPresenter_MembersInjector. create wraps the providers
 * in a factory, and provideInstance does the same work without a factory object.
 * newRadarListPresenter only calls the constructor and leaves the injected fields unset.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.RadarListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no instance of its own, so every get() returns a new presenter; any reuse has to come from
 * whoever calls it.
 */
public final class RadarListPresenter_Factory implements Factory<RadarListPresenter> {
  /**
   * Providers are only stored here and are not asked for values until get() or provideInstance
   * runs.
   */
  private final Provider<RadarListContract.Model> modelProvider;

  private final Provider<RadarListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ClientClueContract.Model> clueModelProvider;

  public RadarListPresenter_Factory(Provider<RadarListContract.Model> modelProvider,
      Provider<RadarListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueContract.Model> clueModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.clueModelProvider = clueModelProvider;
  }

  @Override
  public RadarListPresenter get() {
    // Delegates to the static path, so both entry points build and inject in the same order.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, clueModelProvider);
  }

  public static RadarListPresenter provideInstance(
      Provider<RadarListContract.Model> modelProvider,
      Provider<RadarListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<ClientClueContract.Model> clueModelProvider) {
    // Constructor dependencies come first, since the fields can only be written once the object
    // exists.
    RadarListPresenter instance = new RadarListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once per presenter, so a provider that hands out fresh objects gives
    // each presenter its own copy.
    RadarListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RadarListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RadarListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RadarListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RadarListPresenter_MembersInjector.injectClueModel(instance, clueModelProvider.get());
    return instance;
  }

  public static RadarListPresenter_Factory create(
      Provider<RadarListContract.Model> modelProvider,
      Provider<RadarListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueContract.Model> clueModelProvider) {
    return new RadarListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, clueModelProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler, mApplication, mImageLoader, mAppManager and clueModel
   * are still null; they must be injected before methods such as loadData or muteClue run.
   */
  public static RadarListPresenter newRadarListPresenter(RadarListContract.Model model,
      RadarListContract.View rootView) {
    return new RadarListPresenter(model, rootView);
  }
}
