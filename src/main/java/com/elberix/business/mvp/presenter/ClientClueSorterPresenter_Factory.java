/*
 * Creates ClientClueSorterPresenter instances for Dagger from six Providers. The model and view go
 * to the constructor. The error handler, Application, ImageLoader and AppManager are then set as
 * fields through ClientClueSorterPresenter_MembersInjector. create wraps the Providers in a
 * factory, get builds a new presenter on each call, and the static provideInstance does the work
 * for both.
 */
package com.elberix.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.business.mvp.contract.ClientClueSorterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientClueSorterPresenter_Factory implements Factory<ClientClueSorterPresenter> {
  private final Provider<ClientClueSorterContract.Model> modelProvider;

  private final Provider<ClientClueSorterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClientClueSorterPresenter_Factory(
      Provider<ClientClueSorterContract.Model> modelProvider,
      Provider<ClientClueSorterContract.View> rootViewProvider,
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

  @Override
  public ClientClueSorterPresenter get() {
    // Each call asks every Provider again, so whether a dependency is shared between presenters
    // depends on how its Provider was bound, not on this factory.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ClientClueSorterPresenter provideInstance(
      Provider<ClientClueSorterContract.Model> modelProvider,
      Provider<ClientClueSorterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs while mErrorHandler and the other injected fields are still null, so no
    // load may be started from it.
    ClientClueSorterPresenter instance =
        new ClientClueSorterPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler must be set before any load starts, because SorterConfigSubscriber and
    // SearchConfigSubscriber pass it to ErrorHandleSubscriber when they are built.
    ClientClueSorterPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ClientClueSorterPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ClientClueSorterPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    ClientClueSorterPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the Providers; no dependency is resolved until get is called.
   */
  public static ClientClueSorterPresenter_Factory create(
      Provider<ClientClueSorterContract.Model> modelProvider,
      Provider<ClientClueSorterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClientClueSorterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter with only model and view, leaving all four injected fields null; a load
   * started on it would hand a null error handler to its subscribers.
   */
  public static ClientClueSorterPresenter newClientClueSorterPresenter(
      ClientClueSorterContract.Model model, ClientClueSorterContract.View rootView) {
    return new ClientClueSorterPresenter(model, rootView);
  }
}
