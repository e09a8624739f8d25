/*
 * Assembles a FoldFeedsDetailPresenter from seven providers: the model and view go to the
 * constructor, and the error handler, application, image loader, app manager and clue model are
 * set as fields afterwards. get forwards to the static provideInstance, which requests a value
 * from every provider each time and so returns a new presenter per call. create builds the factory
 * itself, and newFoldFeedsDetailPresenter constructs a presenter without any field injection.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.FoldFeedsDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoldFeedsDetailPresenter_Factory implements Factory<FoldFeedsDetailPresenter> {
  private final Provider<FoldFeedsDetailContract.Model> modelProvider;

  private final Provider<FoldFeedsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Source of the second model, the one muteClue calls, kept apart from the feeds model in
   * modelProvider.
   */
  private final Provider<ClientClueContract.Model> clueModelProvider;

  public FoldFeedsDetailPresenter_Factory(Provider<FoldFeedsDetailContract.Model> modelProvider,
      Provider<FoldFeedsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueContract.Model> clueModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.clueModelProvider = clueModelProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so the factory path and the static
   * path build presenters the same way.
   */
  @Override
  public FoldFeedsDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, clueModelProvider);
  }

  public static FoldFeedsDetailPresenter provideInstance(
      Provider<FoldFeedsDetailContract.Model> modelProvider,
      Provider<FoldFeedsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueContract.Model> clueModelProvider) {
    // Construction comes first because the fields are filled on the existing object through the
    // injector's static setters.
    FoldFeedsDetailPresenter instance = new FoldFeedsDetailPresenter(modelProvider.get(), rootViewProvider.get());
    FoldFeedsDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FoldFeedsDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FoldFeedsDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FoldFeedsDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // muteClue depends on this assignment; it comes last, after the four framework dependencies.
    FoldFeedsDetailPresenter_MembersInjector.injectClueModel(instance, clueModelProvider.get());
    return instance;
  }

  public static FoldFeedsDetailPresenter_Factory create(
      Provider<FoldFeedsDetailContract.Model> modelProvider,
      Provider<FoldFeedsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueContract.Model> clueModelProvider) {
    return new FoldFeedsDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, clueModelProvider);
  }

  /**
   * Only the constructor runs, so all five injected fields, including clueModel, stay null until a
   * members injector fills them.
   */
  public static FoldFeedsDetailPresenter newFoldFeedsDetailPresenter(
      FoldFeedsDetailContract.Model model, FoldFeedsDetailContract.View rootView) {
    return new FoldFeedsDetailPresenter(model, rootView);
  }
}
