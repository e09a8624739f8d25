/*
 * Builds MyVoicePresenter objects from six providers. The model and view providers feed the
 * constructor. The error handler, application, image loader and app manager providers feed fields
 * set through MyVoicePresenter_MembersInjector's static methods. get forwards to the static
 * provideInstance, which constructs first and injects the fields in that order afterwards. create
 * returns a new factory. newMyVoicePresenter constructs from the given arguments without any field
 * injection.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.MyVoiceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MyVoicePresenter: constructor arguments first, then the injected fields. Every get()
 * builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class MyVoicePresenter_Factory implements Factory<MyVoicePresenter> {
  /**
   * Only this and rootViewProvider reach the constructor. The remaining four are read after the
   * object exists.
   */
  private final Provider<MyVoiceContract.Model> modelProvider;

  private final Provider<MyVoiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyVoicePresenter_Factory(Provider<MyVoiceContract.Model> modelProvider,
      Provider<MyVoiceContract.View> rootViewProvider,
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
  public MyVoicePresenter get() {
    // Passes the stored providers unchanged, so get and a direct provideInstance call build the
    // same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MyVoicePresenter provideInstance(Provider<MyVoiceContract.Model> modelProvider,
      Provider<MyVoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model is fetched before view, and both before any field value. The constructor only hands
    // them to the base class.
    MyVoicePresenter instance = new MyVoicePresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static methods, so no injector instance is created.
    MyVoicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Application, image loader and app manager follow in that order. A throwing provider means
    // the instance is never returned.
    MyVoicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyVoicePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyVoicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same six providers in the same order as the constructor.
   */
  public static MyVoicePresenter_Factory create(Provider<MyVoiceContract.Model> modelProvider,
      Provider<MyVoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyVoicePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * No field injection. The result keeps null in its four injected fields until a members injector
   * fills them.
   */
  public static MyVoicePresenter newMyVoicePresenter(MyVoiceContract.Model model, MyVoiceContract.View rootView) {
    return new MyVoicePresenter(model, rootView);
  }
}
