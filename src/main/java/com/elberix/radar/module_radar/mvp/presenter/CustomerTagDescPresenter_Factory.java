/*
 * Returns a new CustomerTagDescPresenter on every get call, wired with six dependencies.
 * provideInstance calls the constructor with the model and the view from their providers. It then
 * takes one value from each of the other four providers and writes them with
 * CustomerTagDescPresenter_MembersInjector's static setters. create builds the factory itself, and
 * newCustomerTagDescPresenter skips the field step entirely.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagDescContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates CustomerTagDescPresenter with the model and view through its constructor and the other dependencies
 * through field injection.
 */
public final class CustomerTagDescPresenter_Factory implements Factory<CustomerTagDescPresenter> {
  /**
   * The stored providers are asked once each per presenter built, every time get runs.
   */
  private final Provider<CustomerTagDescContract.Model> modelProvider;

  private final Provider<CustomerTagDescContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CustomerTagDescPresenter_Factory(Provider<CustomerTagDescContract.Model> modelProvider,
      Provider<CustomerTagDescContract.View> rootViewProvider,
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
  public CustomerTagDescPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This method is static, so callers can build a presenter from providers without a factory
   * instance. The fields are set only after the constructor has returned, so nothing in the
   * constructor chain can read them yet.
   */
  public static CustomerTagDescPresenter provideInstance(Provider<CustomerTagDescContract.Model> modelProvider,
      Provider<CustomerTagDescContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and the view are fetched first, then the four field providers, in the order their
    // fields are assigned.
    CustomerTagDescPresenter instance = new CustomerTagDescPresenter(modelProvider.get(), rootViewProvider.get());
    CustomerTagDescPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CustomerTagDescPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CustomerTagDescPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CustomerTagDescPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CustomerTagDescPresenter_Factory create(Provider<CustomerTagDescContract.Model> modelProvider,
      Provider<CustomerTagDescContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CustomerTagDescPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here. mErrorHandler, mApplication, mImageLoader and mAppManager
   * remain null until something such as CustomerTagDescPresenter_MembersInjector fills them.
   */
  public static CustomerTagDescPresenter newCustomerTagDescPresenter(CustomerTagDescContract.Model model,
      CustomerTagDescContract.View rootView) {
    return new CustomerTagDescPresenter(model, rootView);
  }
}
