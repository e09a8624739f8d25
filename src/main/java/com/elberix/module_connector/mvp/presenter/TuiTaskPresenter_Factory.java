/*
 * Creates TuiTaskPresenter instances for Dagger. get passes the six stored providers to
 * provideInstance, which resolves the model and view for the constructor. It then sets four
 * injected fields through the static setters of TuiTaskPresenter_MembersInjector. Every call
 * constructs a new presenter; newTuiTaskPresenter only constructs one and leaves the injected
 * fields null.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.contract.TuiTaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TuiTaskPresenter_Factory implements Factory<TuiTaskPresenter> {
  private final Provider<TuiTaskContract.Model> modelProvider;

  private final Provider<TuiTaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers as given; none is called here.
   */
  public TuiTaskPresenter_Factory(
      Provider<TuiTaskContract.Model> modelProvider,
      Provider<TuiTaskContract.View> rootViewProvider,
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
  public TuiTaskPresenter get() {
    // Same steps as the static provideInstance, using this factory's stored providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TuiTaskPresenter provideInstance(
      Provider<TuiTaskContract.Model> modelProvider,
      Provider<TuiTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor arguments are resolved first; fields are then set in the order error
    // handler, application, image loader, app manager. A provider that throws stops the build, so
    // no presenter is returned.
    TuiTaskPresenter instance = new TuiTaskPresenter(modelProvider.get(), rootViewProvider.get());
    TuiTaskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TuiTaskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TuiTaskPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TuiTaskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same factory as the constructor with these six providers in the same order.
   */
  public static TuiTaskPresenter_Factory create(
      Provider<TuiTaskContract.Model> modelProvider,
      Provider<TuiTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TuiTaskPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Field injection is not done here; the caller has to set the four fields afterwards if they are
   * needed.
   */
  public static TuiTaskPresenter newTuiTaskPresenter(TuiTaskContract.Model model,
      TuiTaskContract.View rootView) {
    return new TuiTaskPresenter(model, rootView);
  }
}
