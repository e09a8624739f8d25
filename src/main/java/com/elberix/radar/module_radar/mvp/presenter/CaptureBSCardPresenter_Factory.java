/*
 * Builds CaptureBSCardPresenter from seven providers. get and the static provideInstance share one
 * path: construct the presenter with model and view, then set its error handler, application,
 * image loader, app manager and Lazy saver presenter through
 * CaptureBSCardPresenter_MembersInjector. Every get call yields a fresh presenter.
 * newCaptureBSCardPresenter returns one with only the model and view set.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.CaptureBSCardContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CaptureBSCardPresenter_Factory implements Factory<CaptureBSCardPresenter> {
  /**
   * Only providers are held, so the model and view are fetched anew for each presenter built.
   */
  private final Provider<CaptureBSCardContract.Model> modelProvider;

  private final Provider<CaptureBSCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<UserInfoSaverPresenter> presenterProvider;

  public CaptureBSCardPresenter_Factory(
      Provider<CaptureBSCardContract.Model> modelProvider,
      Provider<CaptureBSCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserInfoSaverPresenter> presenterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CaptureBSCardPresenter get() {
    // Same wiring as provideInstance, using the providers stored at construction.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, presenterProvider);
  }

  public static CaptureBSCardPresenter provideInstance(
      Provider<CaptureBSCardContract.Model> modelProvider,
      Provider<CaptureBSCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserInfoSaverPresenter> presenterProvider) {
    // Built before injection because the static setters assign fields of an existing object.
    CaptureBSCardPresenter instance = new CaptureBSCardPresenter(modelProvider.get(), rootViewProvider.get());
    CaptureBSCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CaptureBSCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CaptureBSCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CaptureBSCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A caching Lazy is injected, so recognize triggers creation of the saver presenter only after
    // the first successful result.
    CaptureBSCardPresenter_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    return instance;
  }

  public static CaptureBSCardPresenter_Factory create(
      Provider<CaptureBSCardContract.Model> modelProvider,
      Provider<CaptureBSCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserInfoSaverPresenter> presenterProvider) {
    // Just keeps the providers; no presenter exists until get is called.
    return new CaptureBSCardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, presenterProvider);
  }

  public static CaptureBSCardPresenter newCaptureBSCardPresenter(CaptureBSCardContract.Model model,
      CaptureBSCardContract.View rootView) {
    // No field injection happens here, so recognize on this instance would meet a null error
    // handler and a null Lazy.
    return new CaptureBSCardPresenter(model, rootView);
  }
}
