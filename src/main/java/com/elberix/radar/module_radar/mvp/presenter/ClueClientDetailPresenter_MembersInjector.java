/*
 * Fills the five injected fields of an already constructed ClueClientDetailPresenter.
 * injectMembers takes a value from each of four providers and wraps the fifth, for the info model,
 * in a Lazy. It then writes each one through a static setter, and the factory calls these same
 * setters directly after construction. The setters assign package-private fields, which ties this
 * class to the presenter's package.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClueClientDetailPresenter_MembersInjector implements MembersInjector<ClueClientDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Kept as a provider rather than read, since the presenter only reaches the info model through a
   * Lazy.
   */
  private final Provider<ClientClueInfoContract.Model> infoModelProvider;

  public ClueClientDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueInfoContract.Model> infoModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.infoModelProvider = infoModelProvider;
  }

  /**
   * Stores the providers without reading any of them.
   */
  public static MembersInjector<ClueClientDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueInfoContract.Model> infoModelProvider) {
    return new ClueClientDetailPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        infoModelProvider);
  }

  /**
   * A repeated call replaces every field, and infoModel gets a new Lazy, so a model already
   * resolved through the old Lazy is dropped and the next get resolves again.
   */
  @Override
  public void injectMembers(ClueClientDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectInfoModel(instance, DoubleCheck.lazy(infoModelProvider));
  }

  public static void injectMErrorHandler(
      ClueClientDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ClueClientDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      ClueClientDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      ClueClientDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the Lazy as given; the model behind it is resolved by the presenter's first get, not
   * here.
   */
  public static void injectInfoModel(
      ClueClientDetailPresenter instance, Lazy<ClientClueInfoContract.Model> infoModel) {
    instance.infoModel = infoModel;
  }
}
