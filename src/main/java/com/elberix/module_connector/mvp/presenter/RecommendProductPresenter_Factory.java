/*
 * Dagger factory for `RecommendProductPresenter`. It builds the presenter through its constructor
 * with the model and view, then sets the four field dependencies through the members injector's
 * static setters. Every `get()` pulls a value from each provider and builds a new presenter; the
 * factory itself keeps no instance.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.contract.RecommendProductContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendProductPresenter_Factory implements Factory<RecommendProductPresenter> {
  /**
   * Providers are only stored here and are not queried until `get()` or `provideInstance` runs.
   */
  private final Provider<RecommendProductContract.Model> modelProvider;

  private final Provider<RecommendProductContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecommendProductPresenter_Factory(Provider<RecommendProductContract.Model> modelProvider,
      Provider<RecommendProductContract.View> rootViewProvider,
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
  public RecommendProductPresenter get() {
    // Delegates to the static builder so construction and field injection happen in one place.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static RecommendProductPresenter provideInstance(
      Provider<RecommendProductContract.Model> modelProvider,
      Provider<RecommendProductContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor must run first, because the four injected fields can only be set on an
    // existing instance.
    RecommendProductPresenter instance = new RecommendProductPresenter(modelProvider.get(), rootViewProvider.get());
    RecommendProductPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecommendProductPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecommendProductPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RecommendProductPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until `get()`.
   */
  public static RecommendProductPresenter_Factory create(
      Provider<RecommendProductContract.Model> modelProvider,
      Provider<RecommendProductContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RecommendProductPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from its constructor arguments alone, so the error handler, application,
   * image loader and app manager stay null until set separately.
   */
  public static RecommendProductPresenter newRecommendProductPresenter(
      RecommendProductContract.Model model, RecommendProductContract.View rootView) {
    return new RecommendProductPresenter(model, rootView);
  }
}
