/*
 * Supplies ClientFormPresenter objects to Dagger. create() only stores six providers, and each
 * get() passes them to provideInstance, which builds a new presenter from the model and view and
 * then sets its four injected fields. Nothing is cached here, so every get() yields a distinct
 * presenter, while newClientFormPresenter builds one without the field injection.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;
import com.elberix.radar.module_radar.mvp.contract.ClientFormContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates ClientFormPresenter with the model and view through its constructor and the other dependencies
 * through field injection.
 */
public final class ClientFormPresenter_Factory implements Factory<ClientFormPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed field injection.
   */
  private final Provider<ClientFormContract.Model> modelProvider;

  private final Provider<ClientFormContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClientFormPresenter_Factory(Provider<ClientFormContract.Model> modelProvider,
      Provider<ClientFormContract.View> rootViewProvider,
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
  public ClientFormPresenter get() {
    // Delegates to the static method, so the same building steps serve both this instance and
    // callers that hold the providers directly.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ClientFormPresenter provideInstance(Provider<ClientFormContract.Model> modelProvider,
      Provider<ClientFormContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before any field is set, so inside the constructor the error handler,
    // application, image loader and app manager are still null.
    ClientFormPresenter instance = new ClientFormPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order as ClientFormPresenter_MembersInjector.injectMembers uses:
    // error handler, application, image loader, app manager.
    ClientFormPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClientFormPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClientFormPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClientFormPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ClientFormPresenter_Factory create(Provider<ClientFormContract.Model> modelProvider,
      Provider<ClientFormContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // No provider is queried here; their get() calls wait until this factory's get() runs.
    return new ClientFormPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ClientFormPresenter newClientFormPresenter(ClientFormContract.Model model,
      ClientFormContract.View rootView) {
    // Unlike provideInstance, this skips field injection, so the four injected fields stay null.
    return new ClientFormPresenter(model, rootView);
  }
}
