/*
 * Fills the four injectable fields of an already built AddColleagueCardPresenter. It does so
 * either all at once through injectMembers or one by one through the static helpers that
 * AddColleagueCardPresenter_Factory calls.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddColleagueCardPresenter_MembersInjector
    implements MembersInjector<AddColleagueCardPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers; values are fetched only when injectMembers runs.
   */
  public AddColleagueCardPresenter_MembersInjector(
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
   * Same as the constructor, returned under the MembersInjector interface.
   */
  public static MembersInjector<AddColleagueCardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddColleagueCardPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Fetches a fresh value from each provider on every call and overwrites whatever the fields
   * held, so calling it twice replaces the first set of values.
   */
  @Override
  public void injectMembers(AddColleagueCardPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * These helpers write the presenter's package-private fields directly, which works only because
   * this class sits in the same package; making those fields private would break them.
   */
  public static void injectMErrorHandler(
      AddColleagueCardPresenter instance, RxErrorHandler mErrorHandler) {
    // A null argument is stored as is; nothing here checks it.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      AddColleagueCardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      AddColleagueCardPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      AddColleagueCardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
