/*
 * Builds ShareWechatPresenter instances for dependency injection from one Provider per dependency.
 * get() and the static provideInstance construct a presenter with the model and view, then fill
 * its four fields through ShareWechatPresenter_MembersInjector. create wraps providers in a new
 * factory, while newShareWechatPresenter only runs the constructor and leaves the injected fields
 * null.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ShareWechatContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no instance, so each get() builds and injects a new presenter.
 */
public final class ShareWechatPresenter_Factory implements Factory<ShareWechatPresenter> {
  /**
   * Stored without being read, so nothing is resolved until a presenter is requested.
   */
  private final Provider<ShareWechatContract.Model> modelProvider;

  private final Provider<ShareWechatContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShareWechatPresenter_Factory(Provider<ShareWechatContract.Model> modelProvider,
      Provider<ShareWechatContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ShareWechatPresenter get() {
    // Routes through provideInstance, so both paths share the same construction and injection
    // order.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ShareWechatPresenter provideInstance(
      Provider<ShareWechatContract.Model> modelProvider,
      Provider<ShareWechatContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor receives the model and view first; the four fields can only be written once
    // the object exists.
    ShareWechatPresenter instance = new ShareWechatPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is read once here, giving one value per presenter.
    ShareWechatPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShareWechatPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShareWechatPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShareWechatPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ShareWechatPresenter_Factory create(
      Provider<ShareWechatContract.Model> modelProvider,
      Provider<ShareWechatContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ShareWechatPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The result has mErrorHandler, mApplication, mImageLoader and mAppManager still unset, so a
   * caller must inject them separately.
   */
  public static ShareWechatPresenter newShareWechatPresenter(ShareWechatContract.Model model,
      ShareWechatContract.View rootView) {
    return new ShareWechatPresenter(model, rootView);
  }
}
