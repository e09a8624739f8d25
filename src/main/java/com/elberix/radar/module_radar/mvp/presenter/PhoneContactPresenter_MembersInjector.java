/*
 * Sets the five injected fields of a PhoneContactPresenter: error handler, application, image
 * loader, app manager, and the saver as a Lazy. injectMembers takes one value from each provider
 * and passes it to the matching static helper. PhoneContactPresenter_Factory calls the same
 * helpers directly after construction, so both paths write the fields in the same order.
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

public final class PhoneContactPresenter_MembersInjector implements MembersInjector<PhoneContactPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<UserInfoSaverPresenter> saverProvider;

  public PhoneContactPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserInfoSaverPresenter> saverProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.saverProvider = saverProvider;
  }

  public static MembersInjector<PhoneContactPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserInfoSaverPresenter> saverProvider) {
    return new PhoneContactPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, saverProvider);
  }

  @Override
  public void injectMembers(PhoneContactPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    // A new DoubleCheck wrapper is made per call, so each injected presenter gets its own Lazy and
    // fetches the saver separately on first use.
    injectSaver(instance, DoubleCheck.lazy(saverProvider));
  }

  /**
   * The helpers assign package-visible fields directly and do no checks. A null argument is stored
   * as is, and calling a helper again overwrites the earlier value.
   */
  public static void injectMErrorHandler(PhoneContactPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PhoneContactPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PhoneContactPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PhoneContactPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the Lazy itself, so no UserInfoSaverPresenter is fetched during injection.
   */
  public static void injectSaver(PhoneContactPresenter instance,
      Lazy<UserInfoSaverPresenter> saver) {
    instance.saver = saver;
  }
}
