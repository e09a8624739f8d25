/*
 * Creates ClueClientEditPresenter instances for Dagger. The presenter is built from the model and
 * view, then its six fields are set through ClueClientEditPresenter_MembersInjector. Every
 * provider stays unresolved until get() runs. The info model is wrapped in DoubleCheck.lazy, so it
 * is created on first use and then reused by that presenter.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;
import com.elberix.radar.module_radar.mvp.contract.ClueClientEditContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClueClientEditPresenter_Factory implements Factory<ClueClientEditPresenter> {
  private final Provider<ClueClientEditContract.Model> modelProvider;

  private final Provider<ClueClientEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ClientClueInfoContract.Model> infoModelProvider;

  /**
   * Only stores the eight providers; nothing is resolved or constructed here.
   */
  public ClueClientEditPresenter_Factory(
      Provider<ClueClientEditContract.Model> modelProvider,
      Provider<ClueClientEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ClientClueInfoContract.Model> infoModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.gsonProvider = gsonProvider;
    this.infoModelProvider = infoModelProvider;
  }

  @Override
  public ClueClientEditPresenter get() {
    // Each call builds a fresh presenter. Any reuse across calls depends on how this factory is
    // scoped where it is used.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, gsonProvider, infoModelProvider);
  }

  public static ClueClientEditPresenter provideInstance(
      Provider<ClueClientEditContract.Model> modelProvider,
      Provider<ClueClientEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ClientClueInfoContract.Model> infoModelProvider) {
    // The constructor runs before any field is assigned, so the OCR engine is started while the
    // injected fields are still null.
    ClueClientEditPresenter instance = new ClueClientEditPresenter(modelProvider.get(), rootViewProvider.get());
    ClueClientEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClueClientEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClueClientEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClueClientEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ClueClientEditPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    // Only the info model stays deferred. DoubleCheck.lazy calls infoModelProvider at most once,
    // on the presenter's first infoModel.get(), and returns that same result afterwards.
    ClueClientEditPresenter_MembersInjector.injectInfoModel(instance, DoubleCheck.lazy(infoModelProvider));
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory without resolving any of
   * them.
   */
  public static ClueClientEditPresenter_Factory create(
      Provider<ClueClientEditContract.Model> modelProvider,
      Provider<ClueClientEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ClientClueInfoContract.Model> infoModelProvider) {
    return new ClueClientEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, gsonProvider, infoModelProvider);
  }

  public static ClueClientEditPresenter newClueClientEditPresenter(ClueClientEditContract.Model model, ClueClientEditContract.View rootView) {
    return new ClueClientEditPresenter(model, rootView);
  }
}
