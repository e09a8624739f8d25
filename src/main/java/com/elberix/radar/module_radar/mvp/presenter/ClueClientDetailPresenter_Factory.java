/*
 * Builds ClueClientDetailPresenter instances for the injection graph. get hands its seven
 * providers to provideInstance. provideInstance constructs the presenter from model and view, sets
 * four plain fields through the static setters of ClueClientDetailPresenter_MembersInjector, and
 * finally sets infoModel to a Lazy that wraps its provider. create only wraps providers in a new
 * factory, and newClueClientDetailPresenter only runs the constructor. Nothing is cached, so each
 * get returns a new presenter.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;
import com.elberix.radar.module_radar.mvp.contract.ClueClientDetailContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClueClientDetailPresenter_Factory implements Factory<ClueClientDetailPresenter> {
  private final Provider<ClueClientDetailContract.Model> modelProvider;

  private final Provider<ClueClientDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Never read while the presenter is being built; it is wrapped so the info model is created on
   * first use instead.
   */
  private final Provider<ClientClueInfoContract.Model> infoModelProvider;

  public ClueClientDetailPresenter_Factory(
      Provider<ClueClientDetailContract.Model> modelProvider,
      Provider<ClueClientDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueInfoContract.Model> infoModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.infoModelProvider = infoModelProvider;
  }

  /**
   * Each call reads every eager provider once and builds a fresh Lazy, so two presenters from this
   * factory never share a Lazy, though they may share a model if the provider itself is scoped.
   */
  @Override
  public ClueClientDetailPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        infoModelProvider);
  }

  public static ClueClientDetailPresenter provideInstance(
      Provider<ClueClientDetailContract.Model> modelProvider,
      Provider<ClueClientDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueInfoContract.Model> infoModelProvider) {
    // Fields are set only after the constructor returns, so the constructor cannot rely on any
    // injected member, infoModel included.
    ClueClientDetailPresenter instance =
        new ClueClientDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ClueClientDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ClueClientDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ClueClientDetailPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    ClueClientDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // DoubleCheck.lazy defers infoModelProvider.get until the presenter's first infoModel.get,
    // then returns that first value on every later get.
    ClueClientDetailPresenter_MembersInjector.injectInfoModel(
        instance, DoubleCheck.lazy(infoModelProvider));
    return instance;
  }

  public static ClueClientDetailPresenter_Factory create(
      Provider<ClueClientDetailContract.Model> modelProvider,
      Provider<ClueClientDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueInfoContract.Model> infoModelProvider) {
    return new ClueClientDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        infoModelProvider);
  }

  /**
   * Runs only the constructor; all five injected fields stay null, infoModel included, so
   * loadDataInNeed needs them set separately first.
   */
  public static ClueClientDetailPresenter newClueClientDetailPresenter(
      ClueClientDetailContract.Model model, ClueClientDetailContract.View rootView) {
    return new ClueClientDetailPresenter(model, rootView);
  }
}
