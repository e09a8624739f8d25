/*
 * Fills the injected fields of an already built CaptureBSCardPresenter from a set of Dagger
 * providers. The providers are captured once by create or the constructor. Each injectMembers call
 * then pulls values from them and hands each value to a static setter that writes one field
 * directly. Four fields get a value fetched at once with get(). The UserInfoSaverPresenter field
 * gets a Lazy wrapper, so that presenter is not built until the target first calls get() on it.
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

public final class CaptureBSCardPresenter_MembersInjector implements MembersInjector<CaptureBSCardPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<UserInfoSaverPresenter> presenterProvider;

  public CaptureBSCardPresenter_MembersInjector(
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

  public static MembersInjector<CaptureBSCardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserInfoSaverPresenter> presenterProvider) {
    return new CaptureBSCardPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(CaptureBSCardPresenter instance) {
    // The four setters write separate fields, so their order only decides which provider is asked
    // first; none of them depends on another.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    // DoubleCheck.lazy wraps the provider so that the first get() on the field builds the
    // presenter and every later call returns that same object, even when called from several
    // threads.
    injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  /**
   * The setters are static so they can also fill fields on a presenter built by other code. They
   * assign package-visible fields, so this class has to stay in the presenter's package.
   */
  public static void injectMErrorHandler(
      CaptureBSCardPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CaptureBSCardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      CaptureBSCardPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CaptureBSCardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectPresenter(
      CaptureBSCardPresenter instance, Lazy<UserInfoSaverPresenter> presenter) {
    instance.presenter = presenter;
  }
}
