/*
 * Builds a ProductSearchPresenter for dependency injection. The model and view providers feed the
 * constructor. The error handler, application, image loader and app manager are then written
 * through ProductSearchPresenter_MembersInjector's static setters. get() and the static
 * provideInstance share one path. create() only wraps the six providers in a factory.
 * newProductSearchPresenter builds one from the two constructor arguments alone.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.elberix.module_connector.mvp.contract.ProductSearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates ProductSearchPresenter: constructor arguments first, then the injected fields. Every
 * get() builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class ProductSearchPresenter_Factory implements Factory<ProductSearchPresenter> {
  /**
   * Supplies the constructor's first argument. Like the other five providers, it is read only
   * inside provideInstance, once for each presenter built.
   */
  private final Provider<ProductSearchContract.Model> modelProvider;

  private final Provider<ProductSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProductSearchPresenter_Factory(Provider<ProductSearchContract.Model> modelProvider,
      Provider<ProductSearchContract.View> rootViewProvider,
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
  public ProductSearchPresenter get() {
    // Delegates to the static path, so building through the factory and calling provideInstance
    // directly set the same fields in the same order.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ProductSearchPresenter provideInstance(Provider<ProductSearchContract.Model> modelProvider,
      Provider<ProductSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model first, then view, to match the constructor's parameter order. The four member fields
    // stay null until their setter lines below run.
    ProductSearchPresenter instance = new ProductSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider's get() is called here once per presenter, so the presenter keeps whatever the
    // provider returns at this moment.
    ProductSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProductSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProductSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProductSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them; nothing is resolved until get().
   */
  public static ProductSearchPresenter_Factory create(Provider<ProductSearchContract.Model> modelProvider,
      Provider<ProductSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProductSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves the four member fields unset. A caller using this must fill them itself, for example
   * through ProductSearchPresenter_MembersInjector.injectMembers.
   */
  public static ProductSearchPresenter newProductSearchPresenter(ProductSearchContract.Model model, ProductSearchContract.View rootView) {
    return new ProductSearchPresenter(model, rootView);
  }
}
