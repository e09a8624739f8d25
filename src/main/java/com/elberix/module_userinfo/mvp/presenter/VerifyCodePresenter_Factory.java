/*
 * Supplies VerifyCodePresenter objects for dependency injection by holding one Provider per
 * dependency and resolving them only when an instance is requested. The model and view go into the
 * constructor, and the four framework objects are then written into the presenter's fields through
 * VerifyCodePresenter_MembersInjector's static setters. get() hands off to provideInstance. create
 * wraps a set of providers in a new factory. newVerifyCodePresenter builds a presenter from the
 * two constructor arguments alone, with no field injection.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;

import com.elberix.module_userinfo.mvp.contract.VerifyCodeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates VerifyCodePresenter: constructor arguments first, then the injected fields. Every get()
 * builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class VerifyCodePresenter_Factory implements Factory<VerifyCodePresenter> {
  /**
   * The model and view providers feed the constructor, and the other four feed field injection.
   * Providers are stored unresolved, so each get() asks every one of them again.
   */
  private final Provider<VerifyCodeContract.Model> modelProvider;

  private final Provider<VerifyCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the six providers, so a provider that cannot supply its value fails when get()
   * runs, not here.
   */
  public VerifyCodePresenter_Factory(Provider<VerifyCodeContract.Model> modelProvider,
      Provider<VerifyCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VerifyCodePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  public static VerifyCodePresenter provideInstance(Provider<VerifyCodeContract.Model> modelProvider,
      Provider<VerifyCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before any setter, so it cannot rely on mErrorHandler, mAppManager,
    // mImageLoader or mApplication. Those four are assigned only after it returns.
    VerifyCodePresenter instance = new VerifyCodePresenter(modelProvider.get(), rootViewProvider.get());
    VerifyCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VerifyCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    VerifyCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VerifyCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static way to obtain the factory. It does the same as calling the public constructor with the
   * same six providers.
   */
  public static VerifyCodePresenter_Factory create(Provider<VerifyCodeContract.Model> modelProvider,
      Provider<VerifyCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifyCodePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Bypasses every Provider and all four setters. This method never assigns the presenter's error
   * handler, app manager, image loader or application.
   */
  public static VerifyCodePresenter newVerifyCodePresenter(VerifyCodeContract.Model model, VerifyCodeContract.View rootView) {
    return new VerifyCodePresenter(model, rootView);
  }
}
