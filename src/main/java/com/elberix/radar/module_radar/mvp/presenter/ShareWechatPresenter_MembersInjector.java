/*
 * Writes the four field dependencies of ShareWechatPresenter from stored providers. injectMembers
 * reads one value from each provider and writes it through the static inject methods, which
 * ShareWechatPresenter_Factory also calls directly. The fields are package-private, so this class
 * must stay in the presenter's package.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Lets an existing presenter be filled in, for example one made by newShareWechatPresenter.
 */
public final class ShareWechatPresenter_MembersInjector implements MembersInjector<ShareWechatPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShareWechatPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ShareWechatPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ShareWechatPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ShareWechatPresenter instance) {
    // The presenter does not read these fields during construction, so the order of the writes
    // carries no meaning; each provider is asked once per call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ShareWechatPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment with no null check, so whatever the provider returns is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ShareWechatPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ShareWechatPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ShareWechatPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
