/*
 * Builds UserInfoSaverPresenter for Dagger. It first injects the model and view through the
 * constructor, then injects the four framework objects into fields through the static setters of
 * UserInfoSaverPresenter_MembersInjector. get delegates to the static provideInstance, so every
 * call reads each provider again and returns a new presenter. The factory itself stores only the
 * six providers given to create or the constructor, and does no caching.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.UserInfoSaverContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoSaverPresenter_Factory implements Factory<UserInfoSaverPresenter> {
  private final Provider<UserInfoSaverContract.Model> modelProvider;

  private final Provider<UserInfoSaverContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserInfoSaverPresenter_Factory(
      Provider<UserInfoSaverContract.Model> modelProvider,
      Provider<UserInfoSaverContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public UserInfoSaverPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The constructor must run first. The four injections then fill the package-access fields that
   * the presenter's error subscribers use and that onDestroy clears.
   */
  public static UserInfoSaverPresenter provideInstance(
      Provider<UserInfoSaverContract.Model> modelProvider,
      Provider<UserInfoSaverContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view go through the constructor because the presenter's constructor takes them and
    // hands them to BasePresenter.
    UserInfoSaverPresenter instance = new UserInfoSaverPresenter(modelProvider.get(), rootViewProvider.get());
    UserInfoSaverPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserInfoSaverPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserInfoSaverPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserInfoSaverPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter is built until get is called.
   */
  public static UserInfoSaverPresenter_Factory create(
      Provider<UserInfoSaverContract.Model> modelProvider,
      Provider<UserInfoSaverContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserInfoSaverPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static UserInfoSaverPresenter newUserInfoSaverPresenter(
      UserInfoSaverContract.Model model, UserInfoSaverContract.View rootView) {
    return new UserInfoSaverPresenter(model, rootView);
  }
}
