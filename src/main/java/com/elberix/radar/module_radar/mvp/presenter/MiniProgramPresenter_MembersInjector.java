/*
 * Fills the four injected fields of a MiniProgramPresenter from Dagger providers: error handler,
 * application, image loader and app manager. A caller builds an instance with create or the
 * constructor, which only keep the providers. injectMembers then takes one value from each
 * provider and writes it through the static inject helpers, which callers can also use alone to
 * set a single field.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MiniProgramPresenter_MembersInjector implements MembersInjector<MiniProgramPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MiniProgramPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static counterpart of the constructor. It keeps the providers and asks none of them for a
   * value until injectMembers runs.
   */
  public static MembersInjector<MiniProgramPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MiniProgramPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Each call asks every provider again, so whether two presenters share a value depends on the
   * provider. Fields are written in a fixed order: error handler, application, image loader, app
   * manager.
   */
  @Override
  public void injectMembers(MiniProgramPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The helpers assign the presenter's fields directly, so those fields must be visible within
   * this package. No checks are done: a null argument is stored as is, and a second call
   * overwrites the earlier value.
   */
  public static void injectMErrorHandler(MiniProgramPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MiniProgramPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MiniProgramPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MiniProgramPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
