/*
 * Builds FormPresenter instances for Dagger from six providers. Both get and provideInstance build
 * the presenter from the model and the view first. They then set the error handler, application,
 * image loader and app manager through FormPresenter_MembersInjector. A new presenter results from
 * each get call, with fresh values from every provider. newFormPresenter builds one with the
 * constructor alone and leaves all four fields unset.
 */
package com.elberix.im.module_im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.im.module_im.mvp.contract.FormContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormPresenter_Factory implements Factory<FormPresenter> {
  /**
   * The model and view providers feed the constructor; the other four providers fill fields after
   * construction.
   */
  private final Provider<FormContract.Model> modelProvider;

  private final Provider<FormContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FormPresenter_Factory(Provider<FormContract.Model> modelProvider,
      Provider<FormContract.View> rootViewProvider,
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
  public FormPresenter get() {
    // Uses the same construction as the static method, passing this factory's stored providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static FormPresenter provideInstance(Provider<FormContract.Model> modelProvider,
      Provider<FormContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor receives only the model and the view, so the injected fields are null until
    // the lines below assign them.
    FormPresenter instance = new FormPresenter(modelProvider.get(), rootViewProvider.get());
    // The four writes touch independent fields, so their order does not change the result.
    FormPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FormPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FormPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FormPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any; nothing is resolved until get.
   */
  public static FormPresenter_Factory create(Provider<FormContract.Model> modelProvider,
      Provider<FormContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FormPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, leaving mErrorHandler, mApplication, mImageLoader and mAppManager null.
   */
  public static FormPresenter newFormPresenter(FormContract.Model model,
      FormContract.View rootView) {
    return new FormPresenter(model, rootView);
  }
}
