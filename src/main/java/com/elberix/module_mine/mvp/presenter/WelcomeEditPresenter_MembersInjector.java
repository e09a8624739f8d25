/*
 * Sets the four framework fields of a WelcomeEditPresenter after it has been constructed. An
 * injector object holds one provider per field, and injectMembers takes a value from each provider
 * and writes it through the static inject methods. WelcomeEditPresenter_Factory calls those same
 * static methods directly, so both paths assign the fields the same way. The fields are assigned
 * directly, so they must stay visible to this package.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomeEditPresenter_MembersInjector implements MembersInjector<WelcomeEditPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WelcomeEditPresenter_MembersInjector(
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
   * Only wraps the four providers; no provider is called until injectMembers runs.
   */
  public static MembersInjector<WelcomeEditPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WelcomeEditPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeEditPresenter instance) {
    // Each call pulls fresh values from every provider. Injecting the same presenter twice can
    // therefore replace its fields with different objects, depending on each provider's scope.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      WelcomeEditPresenter instance, RxErrorHandler mErrorHandler) {
    // This is a plain assignment with no null check, so a null argument is stored as it is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      WelcomeEditPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      WelcomeEditPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Like the other inject methods, this overwrites any value already in the field.
   */
  public static void injectMAppManager(WelcomeEditPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
