/*
 * Sets the injected fields of an existing AddCustomerManuallyPresenter from five providers.
 * injectMembers pulls one value from each provider and assigns them in a fixed order. The static
 * inject methods each assign one field and are also called directly by
 * AddCustomerManuallyPresenter_Factory. The fields are package-visible, which lets these
 * assignments live in a separate class of the same package.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCustomerManuallyPresenter_MembersInjector implements MembersInjector<AddCustomerManuallyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<UserInfoSaverPresenter> presenterProvider;

  public AddCustomerManuallyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserInfoSaverPresenter> presenterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCustomerManuallyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserInfoSaverPresenter> presenterProvider) {
    return new AddCustomerManuallyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddCustomerManuallyPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    // Passes a caching Lazy rather than an instance, so the saver presenter is built only when
    // getUserInfoSaver is first called.
    injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectMErrorHandler(AddCustomerManuallyPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Overwrites whatever was there, including null left by onDestroy.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddCustomerManuallyPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AddCustomerManuallyPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AddCustomerManuallyPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectPresenter(AddCustomerManuallyPresenter instance,
      Lazy<UserInfoSaverPresenter> presenter) {
    // The Lazy is stored as given; calling this again replaces the earlier Lazy and any presenter
    // it had already cached.
    instance.presenter = presenter;
  }
}
