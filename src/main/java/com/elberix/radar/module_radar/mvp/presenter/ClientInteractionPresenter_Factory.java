/*
 * Hands Dagger new ClientInteractionPresenter objects. The static create() keeps six providers,
 * and get() runs provideInstance, which calls the constructor with the model and view. It then
 * assigns the error handler, application, image loader and app manager fields through
 * ClientInteractionPresenter_MembersInjector. The factory keeps no instance, so each get() builds
 * another presenter, while newClientInteractionPresenter calls only the constructor.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;
import com.elberix.radar.module_radar.mvp.contract.ClientInteractionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates ClientInteractionPresenter with the model and view through its constructor and the other dependencies
 * through field injection.
 */
public final class ClientInteractionPresenter_Factory implements Factory<ClientInteractionPresenter> {
  /**
   * The model and view go to the constructor; the remaining four providers serve field injection
   * after it.
   */
  private final Provider<ClientInteractionContract.Model> modelProvider;

  private final Provider<ClientInteractionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClientInteractionPresenter_Factory(Provider<ClientInteractionContract.Model> modelProvider,
      Provider<ClientInteractionContract.View> rootViewProvider,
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
  public ClientInteractionPresenter get() {
    // Reads every provider again on each call, so a provider that yields new objects gives each
    // presenter its own.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ClientInteractionPresenter provideInstance(Provider<ClientInteractionContract.Model> modelProvider,
      Provider<ClientInteractionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model provider is read before the view provider, and both are read before any field
    // provider.
    ClientInteractionPresenter instance = new ClientInteractionPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so code in the constructor cannot see these four
    // values; they are still null there.
    ClientInteractionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClientInteractionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClientInteractionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClientInteractionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ClientInteractionPresenter_Factory create(Provider<ClientInteractionContract.Model> modelProvider,
      Provider<ClientInteractionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; none of them is called until get().
    return new ClientInteractionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ClientInteractionPresenter newClientInteractionPresenter(ClientInteractionContract.Model model,
      ClientInteractionContract.View rootView) {
    // Returns a presenter whose injected fields remain null, because no MembersInjector call
    // follows.
    return new ClientInteractionPresenter(model, rootView);
  }
}
