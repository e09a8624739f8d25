/*
 * Sets the four injected fields of a MakeCardSecondPresenter from stored providers, using one
 * static setter per field. injectMembers draws one value from each provider in turn, and the same
 * static setters are reused by MakeCardSecondPresenter_Factory when it builds a presenter. The
 * setters assign the presenter's package-visible fields directly, with no other logic.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class MakeCardSecondPresenter_MembersInjector implements MembersInjector<MakeCardSecondPresenter> {
  /**
   * Providers are kept unopened and queried only when injectMembers runs.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MakeCardSecondPresenter_MembersInjector(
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
   * Static factory matching the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<MakeCardSecondPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MakeCardSecondPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Order of writes: error handler, application, image loader, then app manager. The values are
   * taken from the providers at call time.
   */
  @Override
  public void injectMembers(MakeCardSecondPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment that overwrites any earlier value, including with null.
   */
  public static void injectMErrorHandler(MakeCardSecondPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MakeCardSecondPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MakeCardSecondPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Sets the field that onDestroy later clears back to null.
   */
  public static void injectMAppManager(MakeCardSecondPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
