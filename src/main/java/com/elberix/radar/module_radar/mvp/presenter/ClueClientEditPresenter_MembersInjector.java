/*
 * Sets the @Inject fields of an already constructed ClueClientEditPresenter from six providers.
 * injectMembers resolves each provider in turn and assigns the result through the static inject
 * methods, which write the package-private fields directly. ClueClientEditPresenter_Factory calls
 * the same static methods after construction.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClueClientEditPresenter_MembersInjector implements MembersInjector<ClueClientEditPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ClientClueInfoContract.Model> infoModelProvider;

  /**
   * Holds the providers unresolved; they are read only when injectMembers runs.
   */
  public ClueClientEditPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ClientClueInfoContract.Model> infoModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.gsonProvider = gsonProvider;
    this.infoModelProvider = infoModelProvider;
  }

  public static MembersInjector<ClueClientEditPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ClientClueInfoContract.Model> infoModelProvider) {
    return new ClueClientEditPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, gsonProvider, infoModelProvider);
  }

  /**
   * Every call resolves each eager provider again and overwrites the fields. The info model
   * receives a new Lazy, so a model already resolved through the old Lazy is not shared with it.
   */
  @Override
  public void injectMembers(ClueClientEditPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    // Wrapping in DoubleCheck.lazy defers infoModelProvider until the presenter first calls
    // infoModel.get(), and caches that first result.
    injectInfoModel(instance, DoubleCheck.lazy(infoModelProvider));
  }

  /**
   * These setters assign the fields directly. This works only because the presenter's fields are
   * package-private and in this package; making them private would stop this class from compiling.
   */
  public static void injectMErrorHandler(ClueClientEditPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ClueClientEditPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ClueClientEditPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ClueClientEditPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectGson(ClueClientEditPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectInfoModel(ClueClientEditPresenter instance,
      Lazy<ClientClueInfoContract.Model> infoModel) {
    instance.infoModel = infoModel;
  }
}
