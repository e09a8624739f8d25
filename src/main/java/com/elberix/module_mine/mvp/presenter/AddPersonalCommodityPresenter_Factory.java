/*
 * Builds AddPersonalCommodityPresenter objects from six providers. The model and view go to the
 * constructor, and the error handler, application, image loader and app manager are then written
 * into the presenter through AddPersonalCommodityPresenter_MembersInjector's static setters.
 * create wraps the providers for repeated get() calls, and provideInstance builds one presenter
 * from any providers supplied. newAddPersonalCommodityPresenter constructs without touching the
 * fields.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.AddPersonalCommodityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates AddPersonalCommodityPresenter: constructor arguments first, then the injected fields.
 * Every get() builds a new instance; any scoping is applied by the component that holds this
 * factory.
 */
public final class AddPersonalCommodityPresenter_Factory implements Factory<AddPersonalCommodityPresenter> {
  /**
   * Providers are stored rather than values, so every get() queries them afresh; whether the
   * objects are shared depends on the providers handed in.
   */
  private final Provider<AddPersonalCommodityContract.Model> modelProvider;

  private final Provider<AddPersonalCommodityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Nothing is validated here, so a null provider surfaces only on the first get().
   */
  public AddPersonalCommodityPresenter_Factory(Provider<AddPersonalCommodityContract.Model> modelProvider,
      Provider<AddPersonalCommodityContract.View> rootViewProvider,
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
  public AddPersonalCommodityPresenter get() {
    // The instance method and the static method share one construction path, so both produce
    // identically wired presenters.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AddPersonalCommodityPresenter provideInstance(Provider<AddPersonalCommodityContract.Model> modelProvider,
      Provider<AddPersonalCommodityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor needs model and view, so they are fetched first. The fields then follow in
    // the order error handler, application, image loader, app manager, with one get() on each
    // provider.
    AddPersonalCommodityPresenter instance = new AddPersonalCommodityPresenter(modelProvider.get(), rootViewProvider.get());
    AddPersonalCommodityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddPersonalCommodityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddPersonalCommodityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddPersonalCommodityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AddPersonalCommodityPresenter_Factory create(Provider<AddPersonalCommodityContract.Model> modelProvider,
      Provider<AddPersonalCommodityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only captures the providers; no presenter exists until get() is called.
    return new AddPersonalCommodityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The result has null mErrorHandler, mApplication, mImageLoader and mAppManager. Its requests
   * would hand JTErrorHandleSubscriber a null handler unless a members injector runs first.
   */
  public static AddPersonalCommodityPresenter newAddPersonalCommodityPresenter(AddPersonalCommodityContract.Model model, AddPersonalCommodityContract.View rootView) {
    return new AddPersonalCommodityPresenter(model, rootView);
  }
}
