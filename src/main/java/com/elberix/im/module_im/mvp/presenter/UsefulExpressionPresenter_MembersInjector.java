/*
 * Fills four fields of an already constructed UsefulExpressionPresenter: the error handler,
 * application, image loader and app manager. injectMembers takes one value from each provider and
 * passes it through the matching static setter. UsefulExpressionPresenter_Factory calls the same
 * static setters directly, so both paths assign exactly the same fields. The setters write the
 * fields directly, so those fields must be visible from this package.
 */
package com.elberix.im.module_im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UsefulExpressionPresenter_MembersInjector implements MembersInjector<UsefulExpressionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UsefulExpressionPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Wraps the providers without resolving them. Values are taken only when injectMembers runs.
   */
  public static MembersInjector<UsefulExpressionPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UsefulExpressionPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UsefulExpressionPresenter instance) {
    // Every call draws fresh values from the providers. Calling injectMembers twice on one
    // presenter overwrites what the first call stored.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * None of the static setters checks for null, so a null argument is stored as it is.
   */
  public static void injectMErrorHandler(UsefulExpressionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UsefulExpressionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UsefulExpressionPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UsefulExpressionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
