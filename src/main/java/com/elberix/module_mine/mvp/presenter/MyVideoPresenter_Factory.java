/*
 * Builds MyVideoPresenter objects from six providers. The model and view providers feed the
 * constructor. The four others feed fields that MyVideoPresenter_MembersInjector's static methods
 * set. get forwards to the static provideInstance, which constructs and then injects error
 * handler, application, image loader and app manager in that order. create returns a new factory.
 * newMyVideoPresenter constructs from given arguments with no field injection.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.MyVideoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MyVideoPresenter: constructor arguments first, then the injected fields. Every get()
 * builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class MyVideoPresenter_Factory implements Factory<MyVideoPresenter> {
  /**
   * Together with rootViewProvider, used only for the constructor call.
   */
  private final Provider<MyVideoContract.Model> modelProvider;

  private final Provider<MyVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyVideoPresenter_Factory(Provider<MyVideoContract.Model> modelProvider,
      Provider<MyVideoContract.View> rootViewProvider,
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
  public MyVideoPresenter get() {
    // Forwards the stored providers unchanged, so both entry points build the same object graph.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MyVideoPresenter provideInstance(Provider<MyVideoContract.Model> modelProvider,
      Provider<MyVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The view and model are requested before any field value. The constructor runs while all four
    // injected fields are still null.
    MyVideoPresenter instance = new MyVideoPresenter(modelProvider.get(), rootViewProvider.get());
    // Static injector methods are used, so no MyVideoPresenter_MembersInjector object is created.
    MyVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Remaining fields follow in order. If a provider throws, the half-built instance is never
    // returned.
    MyVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyVideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the public constructor, with the providers in the same order.
   */
  public static MyVideoPresenter_Factory create(Provider<MyVideoContract.Model> modelProvider,
      Provider<MyVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely. The four injected fields stay null until a members injector
   * runs.
   */
  public static MyVideoPresenter newMyVideoPresenter(MyVideoContract.Model model, MyVideoContract.View rootView) {
    return new MyVideoPresenter(model, rootView);
  }
}
