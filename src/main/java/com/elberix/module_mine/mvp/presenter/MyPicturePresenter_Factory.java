/*
 * Builds MyPicturePresenter objects from six providers. The model and view providers feed the
 * constructor. The error handler, application, image loader and app manager providers feed fields
 * set by MyPicturePresenter_MembersInjector's static methods. get forwards everything to the
 * static provideInstance, which constructs first and then injects the fields in that order. create
 * returns a new factory. newMyPicturePresenter constructs with given arguments and injects
 * nothing.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.MyPictureContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MyPicturePresenter: constructor arguments first, then the injected fields. Every get()
 * builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class MyPicturePresenter_Factory implements Factory<MyPicturePresenter> {
  /**
   * Only this and rootViewProvider reach the constructor. The others are used after the object
   * exists.
   */
  private final Provider<MyPictureContract.Model> modelProvider;

  private final Provider<MyPictureContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyPicturePresenter_Factory(Provider<MyPictureContract.Model> modelProvider,
      Provider<MyPictureContract.View> rootViewProvider,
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
  public MyPicturePresenter get() {
    // Same providers, same order, so get and provideInstance build identically.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MyPicturePresenter provideInstance(Provider<MyPictureContract.Model> modelProvider,
      Provider<MyPictureContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model is fetched before view. The constructor only passes both to the base class, and the
    // injected fields are still null at this point.
    MyPicturePresenter instance = new MyPicturePresenter(modelProvider.get(), rootViewProvider.get());
    // Assignments go through the injector's static methods, so no injector instance is needed.
    MyPicturePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Application, image loader and app manager follow in that order. A throwing provider stops
    // construction before the instance is returned.
    MyPicturePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyPicturePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyPicturePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor, taking the same six providers.
   */
  public static MyPicturePresenter_Factory create(Provider<MyPictureContract.Model> modelProvider,
      Provider<MyPictureContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyPicturePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * No field injection happens here. The presenter's four injected fields hold null until a
   * members injector fills them.
   */
  public static MyPicturePresenter newMyPicturePresenter(MyPictureContract.Model model, MyPictureContract.View rootView) {
    return new MyPicturePresenter(model, rootView);
  }
}
