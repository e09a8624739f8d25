/*
 * Fills the five field-injected dependencies of an existing FoldFeedsDetailPresenter.
 * injectMembers takes one value from each stored provider and hands it to a static setter for each
 * field. FoldFeedsDetailPresenter_Factory calls those same setters right after it constructs a
 * presenter. The setters write the package-private fields directly.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoldFeedsDetailPresenter_MembersInjector implements MembersInjector<FoldFeedsDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the clue model that muteClue uses, separate from the presenter's feeds model.
   */
  private final Provider<ClientClueContract.Model> clueModelProvider;

  public FoldFeedsDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueContract.Model> clueModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.clueModelProvider = clueModelProvider;
  }

  public static MembersInjector<FoldFeedsDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueContract.Model> clueModelProvider) {
    return new FoldFeedsDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, clueModelProvider);
  }

  /**
   * Each call asks every provider again, so calling it twice on one presenter replaces all five
   * fields.
   */
  @Override
  public void injectMembers(FoldFeedsDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectClueModel(instance, clueModelProvider.get());
  }

  /**
   * Plain write with no checks; the stored handler is what loadData and muteClue pass to their
   * subscribers.
   */
  public static void injectMErrorHandler(FoldFeedsDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FoldFeedsDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(FoldFeedsDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(FoldFeedsDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * muteClue reads clueModel at call time, so a value set here takes effect for the next mute
   * request.
   */
  public static void injectClueModel(FoldFeedsDetailPresenter instance,
      ClientClueContract.Model clueModel) {
    instance.clueModel = clueModel;
  }
}
