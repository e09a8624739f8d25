/*
 * Supplies VerifyPhonePresenter objects for dependency injection, with one stored Provider per
 * dependency. provideInstance builds the presenter from the model and view, then assigns its four
 * framework fields through VerifyPhonePresenter_MembersInjector's static setters. get() calls
 * provideInstance with the stored providers. create is a static way to build the factory.
 * newVerifyPhonePresenter constructs a presenter from a model and view without touching any
 * provider or setter.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;

import com.elberix.module_userinfo.mvp.contract.VerifyPhoneContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates VerifyPhonePresenter: constructor arguments first, then the injected fields. Every get()
 * builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {
  /**
   * The model and view providers go to the constructor, and the remaining four go to field
   * injection. None is resolved until an instance is requested.
   */
  private final Provider<VerifyPhoneContract.Model> modelProvider;

  private final Provider<VerifyPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers. Errors from resolving them surface later, in get() or
   * provideInstance.
   */
  public VerifyPhonePresenter_Factory(Provider<VerifyPhoneContract.Model> modelProvider,
      Provider<VerifyPhoneContract.View> rootViewProvider,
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
  public VerifyPhonePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  public static VerifyPhonePresenter provideInstance(Provider<VerifyPhoneContract.Model> modelProvider,
      Provider<VerifyPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are injected only after the constructor returns, so the constructor cannot use
    // mErrorHandler, mAppManager, mImageLoader or mApplication. VerifyPhonePresenter only uses
    // them later, in its click handlers and in onDestroy.
    VerifyPhonePresenter instance = new VerifyPhonePresenter(modelProvider.get(), rootViewProvider.get());
    VerifyPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VerifyPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    VerifyPhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VerifyPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the public constructor with the same six providers.
   */
  public static VerifyPhonePresenter_Factory create(Provider<VerifyPhoneContract.Model> modelProvider,
      Provider<VerifyPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifyPhonePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Skips the providers and all four setters, so mErrorHandler and the other injected fields are
   * not assigned by this method. The SMS request reads mErrorHandler.
   */
  public static VerifyPhonePresenter newVerifyPhonePresenter(VerifyPhoneContract.Model model, VerifyPhoneContract.View rootView) {
    return new VerifyPhonePresenter(model, rootView);
  }
}
