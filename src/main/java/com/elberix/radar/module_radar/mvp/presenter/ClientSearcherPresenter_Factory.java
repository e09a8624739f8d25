/*
 * Builds ClientSearcherPresenter instances for the injection graph. get hands its six stored
 * providers to provideInstance. provideInstance constructs the presenter from the model and view,
 * then fills the four injected fields through the static setters of
 * ClientSearcherPresenter_MembersInjector. create only wraps providers in a new factory, and
 * newClientSearcherPresenter only runs the constructor. Nothing is cached here, so each get
 * returns a new presenter.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientSearcherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientSearcherPresenter_Factory implements Factory<ClientSearcherPresenter> {
  /**
   * Model and view providers feed the constructor; the remaining four feed field injection.
   */
  private final Provider<ClientSearcherContract.Model> modelProvider;

  private final Provider<ClientSearcherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClientSearcherPresenter_Factory(
      Provider<ClientSearcherContract.Model> modelProvider,
      Provider<ClientSearcherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Asks every provider for a value on each call, so whether two presenters share a model or error
   * handler depends on how those providers are scoped.
   */
  @Override
  public ClientSearcherPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ClientSearcherPresenter provideInstance(
      Provider<ClientSearcherContract.Model> modelProvider,
      Provider<ClientSearcherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The order matters: fields are set only after the constructor returns, so the constructor
    // cannot use the error handler or any other injected member.
    ClientSearcherPresenter instance =
        new ClientSearcherPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider's get is called once per presenter, in the order error handler, application,
    // image loader, app manager.
    ClientSearcherPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ClientSearcherPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ClientSearcherPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    ClientSearcherPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static ClientSearcherPresenter_Factory create(
      Provider<ClientSearcherContract.Model> modelProvider,
      Provider<ClientSearcherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClientSearcherPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor; the four injected fields stay null until something sets them
   * separately.
   */
  public static ClientSearcherPresenter newClientSearcherPresenter(
      ClientSearcherContract.Model model, ClientSearcherContract.View rootView) {
    return new ClientSearcherPresenter(model, rootView);
  }
}
