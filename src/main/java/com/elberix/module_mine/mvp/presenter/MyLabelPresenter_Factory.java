/*
 * Builds MyLabelPresenter objects from six providers: model and view for the constructor, and four
 * for injected fields. get forwards the stored providers to the static provideInstance. It
 * constructs first and then fills the fields through MyLabelPresenter_MembersInjector's static
 * methods. Its field order is error handler, app manager, image loader, application, matching that
 * injector's own injectMembers. create wraps the constructor. newMyLabelPresenter constructs
 * without filling any field.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.MyLabelContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MyLabelPresenter: constructor arguments first, then the injected fields. Every get()
 * builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class MyLabelPresenter_Factory implements Factory<MyLabelPresenter> {
  /**
   * Used with rootViewProvider to call the constructor. The remaining four providers only supply
   * fields.
   */
  private final Provider<MyLabelContract.Model> modelProvider;

  private final Provider<MyLabelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Stored ahead of the image loader and application providers, which is also the order their
   * values are requested in provideInstance.
   */
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public MyLabelPresenter_Factory(Provider<MyLabelContract.Model> modelProvider,
      Provider<MyLabelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyLabelPresenter get() {
    // Delegates so that the static path and the instance path share one construction routine.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  public static MyLabelPresenter provideInstance(Provider<MyLabelContract.Model> modelProvider,
      Provider<MyLabelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // Model is requested before view, and both before any field value. The constructor therefore
    // sees none of the injected fields set.
    MyLabelPresenter instance = new MyLabelPresenter(modelProvider.get(), rootViewProvider.get());
    MyLabelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // App manager, image loader and application are requested in this order. A provider that
    // throws leaves the later fields unset on an instance that is then never returned.
    MyLabelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyLabelPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyLabelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MyLabelPresenter_Factory create(Provider<MyLabelContract.Model> modelProvider,
      Provider<MyLabelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new MyLabelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor alone. The four injected fields stay null until something
   * injects them.
   */
  public static MyLabelPresenter newMyLabelPresenter(MyLabelContract.Model model, MyLabelContract.View rootView) {
    return new MyLabelPresenter(model, rootView);
  }
}
