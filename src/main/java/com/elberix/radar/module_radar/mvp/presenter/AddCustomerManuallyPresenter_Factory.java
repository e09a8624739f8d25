/*
 * Builds AddCustomerManuallyPresenter from providers. The constructor receives the model and view,
 * and then the static inject methods of the members injector set the error handler, application,
 * image loader, app manager and a lazy saver presenter. Each call to get makes a new instance,
 * because nothing here caches the result. create wraps the providers in a factory, while
 * newAddCustomerManuallyPresenter returns a bare instance with no fields injected.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.AddCustomerManuallyContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCustomerManuallyPresenter_Factory implements Factory<AddCustomerManuallyPresenter> {
  /**
   * Providers are stored rather than their values, so each get() pulls fresh values from them.
   */
  private final Provider<AddCustomerManuallyContract.Model> modelProvider;

  private final Provider<AddCustomerManuallyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<UserInfoSaverPresenter> presenterProvider;

  public AddCustomerManuallyPresenter_Factory(
      Provider<AddCustomerManuallyContract.Model> modelProvider,
      Provider<AddCustomerManuallyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserInfoSaverPresenter> presenterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddCustomerManuallyPresenter get() {
    // Delegates to the static builder, so the same wiring is used whether this factory or a caller
    // with its own providers builds the instance.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, presenterProvider);
  }

  public static AddCustomerManuallyPresenter provideInstance(
      Provider<AddCustomerManuallyContract.Model> modelProvider,
      Provider<AddCustomerManuallyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserInfoSaverPresenter> presenterProvider) {
    // Construction comes first because the field setters need an existing instance; at this point
    // only the model and view are set.
    AddCustomerManuallyPresenter instance = new AddCustomerManuallyPresenter(modelProvider.get(), rootViewProvider.get());
    AddCustomerManuallyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddCustomerManuallyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddCustomerManuallyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddCustomerManuallyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // DoubleCheck.lazy wraps the provider, so the saver presenter is created on the first get() of
    // the Lazy and that same object is returned afterwards.
    AddCustomerManuallyPresenter_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    return instance;
  }

  public static AddCustomerManuallyPresenter_Factory create(
      Provider<AddCustomerManuallyContract.Model> modelProvider,
      Provider<AddCustomerManuallyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserInfoSaverPresenter> presenterProvider) {
    // Only stores the providers; nothing is built until get() is called.
    return new AddCustomerManuallyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, presenterProvider);
  }

  public static AddCustomerManuallyPresenter newAddCustomerManuallyPresenter(
      AddCustomerManuallyContract.Model model, AddCustomerManuallyContract.View rootView) {
    // Skips all field injection, so the error handler, services and Lazy field stay null on the
    // returned object.
    return new AddCustomerManuallyPresenter(model, rootView);
  }
}
