/*
 * Dagger factory that builds ClientListPresenter. It constructs the presenter with the model and
 * view, then fills its injected fields through the static setters of
 * ClientListPresenter_MembersInjector. Each provider is held, not resolved, until get() runs, so
 * every get() call asks the providers again and returns a new presenter. create wires a factory
 * from the providers, and newClientListPresenter builds a presenter with no field injection at
 * all.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per constructor argument and one per injected field of the presenter.
 */
public final class ClientListPresenter_Factory implements Factory<ClientListPresenter> {
  private final Provider<ClientListContract.Model> modelProvider;

  private final Provider<ClientListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ClientCluePresenter> clientCluePresenterProvider;

  public ClientListPresenter_Factory(Provider<ClientListContract.Model> modelProvider,
      Provider<ClientListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.clientCluePresenterProvider = clientCluePresenterProvider;
  }

  @Override
  public ClientListPresenter get() {
    // Delegates to provideInstance so that static callers can use the same construction path.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, clientCluePresenterProvider);
  }

  public static ClientListPresenter provideInstance(
      Provider<ClientListContract.Model> modelProvider,
      Provider<ClientListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider) {
    // Constructor injection comes first because field injection needs an existing instance; the
    // fields are then set one by one from their providers.
    ClientListPresenter instance = new ClientListPresenter(modelProvider.get(), rootViewProvider.get());
    ClientListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClientListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClientListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClientListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // clientCluePresenter is injected the same way as the framework services, from its own
    // provider.
    ClientListPresenter_MembersInjector.injectClientCluePresenter(instance, clientCluePresenterProvider.get());
    return instance;
  }

  public static ClientListPresenter_Factory create(Provider<ClientListContract.Model> modelProvider,
      Provider<ClientListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new ClientListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, clientCluePresenterProvider);
  }

  public static ClientListPresenter newClientListPresenter(ClientListContract.Model model,
      ClientListContract.View rootView) {
    // A presenter built this way has mErrorHandler and the other injected fields still null, so
    // they must be set before loadData subscribes with mErrorHandler.
    return new ClientListPresenter(model, rootView);
  }
}
