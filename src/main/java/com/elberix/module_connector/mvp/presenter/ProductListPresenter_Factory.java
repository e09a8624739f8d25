/*
 * Builds ProductListPresenter from six providers. get() delegates to provideInstance, which pulls
 * the model and the view for the constructor and then sets four more fields through the members
 * injector's static setters. create is the static entry a component uses to obtain the factory.
 * newProductListPresenter builds a bare presenter and leaves those four fields unset.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.elberix.module_connector.mvp.contract.ProductListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates ProductListPresenter: constructor arguments first, then the injected fields. Every get()
 * builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class ProductListPresenter_Factory implements Factory<ProductListPresenter> {
  /**
   * Only references are stored; no provider is read until get() or provideInstance runs.
   */
  private final Provider<ProductListContract.Model> modelProvider;

  private final Provider<ProductListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProductListPresenter_Factory(Provider<ProductListContract.Model> modelProvider,
      Provider<ProductListContract.View> rootViewProvider,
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
  public ProductListPresenter get() {
    // Every call reads each provider again. A fresh presenter comes back each time unless the
    // caller wraps this factory in a scoping provider.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ProductListPresenter provideInstance(Provider<ProductListContract.Model> modelProvider,
      Provider<ProductListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor must run first, since the setters write to the instance. If any provider
    // throws, no presenter is returned.
    ProductListPresenter instance = new ProductListPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, application, image loader, app manager.
    ProductListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProductListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProductListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProductListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProductListPresenter_Factory create(Provider<ProductListContract.Model> modelProvider,
      Provider<ProductListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only wraps the six providers; nothing is fetched until get().
    return new ProductListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from ready values; the error handler, application, image loader and app
   * manager fields stay unset.
   */
  public static ProductListPresenter newProductListPresenter(ProductListContract.Model model, ProductListContract.View rootView) {
    return new ProductListPresenter(model, rootView);
  }
}
