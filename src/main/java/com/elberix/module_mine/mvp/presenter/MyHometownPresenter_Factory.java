/*
 * Creates MyHometownPresenter instances for dependency injection. The model and view providers
 * supply the constructor arguments. The error handler, application, image loader and app manager
 * are then assigned to fields through the static setters of MyHometownPresenter_MembersInjector.
 * get() forwards its stored providers to provideInstance, create only wraps providers in a new
 * factory, and newMyHometownPresenter constructs without any field injection.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_mine.mvp.contract.MyHometownContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyHometownPresenter_Factory implements Factory<MyHometownPresenter> {
  /**
   * Held unresolved; each get() call resolves all six providers again, so whether values are
   * shared depends on the providers themselves.
   */
  private final Provider<MyHometownContract.Model> modelProvider;

  private final Provider<MyHometownContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyHometownPresenter_Factory(
      Provider<MyHometownContract.Model> modelProvider,
      Provider<MyHometownContract.View> rootViewProvider,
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
  public MyHometownPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MyHometownPresenter provideInstance(
      Provider<MyHometownContract.Model> modelProvider,
      Provider<MyHometownContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The presenter is constructed before any field is injected, so its constructor and the
    // BasePresenter constructor it calls run while mErrorHandler, mApplication, mImageLoader and
    // mAppManager are still unset.
    MyHometownPresenter instance =
        new MyHometownPresenter(modelProvider.get(), rootViewProvider.get());
    // Unlike the describe factory there is no adapter here; the four setters run in the order
    // error handler, application, image loader, app manager.
    MyHometownPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MyHometownPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    MyHometownPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    MyHometownPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyHometownPresenter_Factory create(
      Provider<MyHometownContract.Model> modelProvider,
      Provider<MyHometownContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyHometownPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so a presenter built here has no error handler for save or delete until
   * its fields are set by other means.
   */
  public static MyHometownPresenter newMyHometownPresenter(MyHometownContract.Model model,
      MyHometownContract.View rootView) {
    return new MyHometownPresenter(model, rootView);
  }
}
