/*
 * Builds SetCodePresenter instances from six stored providers. get() hands the providers to
 * provideInstance, which resolves a model and a view for the constructor. It then fills four
 * fields through the static setters of SetCodePresenter_MembersInjector. No instance is cached
 * here, so every get() call draws fresh values from each provider and returns a new presenter.
 * create and newSetCodePresenter are static entry points: the first wraps the providers in a
 * factory, the second builds a presenter from ready values.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_userinfo.mvp.contract.SetCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetCodePresenter_Factory implements Factory<SetCodePresenter> {
  /**
   * The providers are kept unresolved and the constructor calls none of them, so each dependency
   * is fetched only when get() builds a presenter.
   */
  private final Provider<SetCodeContract.Model> modelProvider;
  private final Provider<SetCodeContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public SetCodePresenter_Factory(Provider<SetCodeContract.Model> modelProvider,
                                  Provider<SetCodeContract.View> rootViewProvider,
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
  public SetCodePresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SetCodePresenter provideInstance(
      Provider<SetCodeContract.Model> modelProvider,
      Provider<SetCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The presenter must exist before its fields can be written. Injection then follows the same
    // order as injectMembers in the injector: error handler, application, image loader, app
    // manager.
    SetCodePresenter instance = new SetCodePresenter(modelProvider.get(), rootViewProvider.get());
    SetCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SetCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SetCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SetCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, so callers can get a factory without using new.
   */
  public static SetCodePresenter_Factory create(
      Provider<SetCodeContract.Model> modelProvider,
      Provider<SetCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SetCodePresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from already-resolved arguments with no field injection, so its error
   * handler, application, image loader and app manager stay unset until they are injected another
   * way.
   */
  public static SetCodePresenter newSetCodePresenter(
      SetCodeContract.Model model, SetCodeContract.View rootView) {
    return new SetCodePresenter(model, rootView);
  }
}
