/*
 * Dagger factory that builds ClientOrderPresenter from the model and view, then sets its four
 * injected fields through ClientOrderPresenter_MembersInjector's static setters. Providers are
 * resolved only inside provideInstance, so each get() returns a fresh presenter built from the
 * providers' current values. create only wraps the providers, and newClientOrderPresenter skips
 * field injection entirely.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each constructor argument and one for each injected field.
 */
public final class ClientOrderPresenter_Factory implements Factory<ClientOrderPresenter> {
  private final Provider<ClientOrderContract.Model> modelProvider;

  private final Provider<ClientOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClientOrderPresenter_Factory(Provider<ClientOrderContract.Model> modelProvider,
      Provider<ClientOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ClientOrderPresenter get() {
    // Routes through the static provideInstance so that both paths build the presenter
    // identically.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ClientOrderPresenter provideInstance(
      Provider<ClientOrderContract.Model> modelProvider,
      Provider<ClientOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The instance must exist before its fields can be set, so construction precedes the four
    // setter calls.
    ClientOrderPresenter instance = new ClientOrderPresenter(modelProvider.get(), rootViewProvider.get());
    ClientOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClientOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClientOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClientOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ClientOrderPresenter_Factory create(
      Provider<ClientOrderContract.Model> modelProvider,
      Provider<ClientOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Stores the providers without resolving them; resolution waits for get().
    return new ClientOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ClientOrderPresenter newClientOrderPresenter(ClientOrderContract.Model model,
      ClientOrderContract.View rootView) {
    // The resulting presenter has null injected fields, including mErrorHandler, which loadData
    // passes to ErrorHandleSubscriber, so they must be set before loading.
    return new ClientOrderPresenter(model, rootView);
  }
}
