/*
 * Builds CustomerTagManagerPresenter for Dagger. The constructor receives the model and view, and
 * the five field dependencies are then set through the static methods of
 * CustomerTagManagerPresenter_MembersInjector. Because fields are set after construction, the
 * presenter's constructor can only use its two arguments, which is all it uses. Each provider is
 * asked once per instance built.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency; nothing is resolved until get is called.
 */
public final class CustomerTagManagerPresenter_Factory implements Factory<CustomerTagManagerPresenter> {
  private final Provider<CustomerTagManagerContract.Model> modelProvider;

  private final Provider<CustomerTagManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Gson> gsonProvider;

  public CustomerTagManagerPresenter_Factory(
      Provider<CustomerTagManagerContract.Model> modelProvider,
      Provider<CustomerTagManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call builds a new presenter; this class keeps no cached instance.
   */
  @Override
  public CustomerTagManagerPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        gsonProvider);
  }

  /**
   * Constructs first and then injects the fields in the same order as the members injector, so the
   * presenter is complete when returned.
   */
  public static CustomerTagManagerPresenter provideInstance(
      Provider<CustomerTagManagerContract.Model> modelProvider,
      Provider<CustomerTagManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> gsonProvider) {
    CustomerTagManagerPresenter instance =
        new CustomerTagManagerPresenter(modelProvider.get(), rootViewProvider.get());
    CustomerTagManagerPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CustomerTagManagerPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CustomerTagManagerPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CustomerTagManagerPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    CustomerTagManagerPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is requested at this point.
   */
  public static CustomerTagManagerPresenter_Factory create(
      Provider<CustomerTagManagerContract.Model> modelProvider,
      Provider<CustomerTagManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> gsonProvider) {
    return new CustomerTagManagerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        gsonProvider);
  }

  /**
   * Builds a presenter without its field dependencies; mErrorHandler, gson and the others stay
   * null until injected separately, so loadData or saveData must not be called before that.
   */
  public static CustomerTagManagerPresenter newCustomerTagManagerPresenter(
      CustomerTagManagerContract.Model model, CustomerTagManagerContract.View rootView) {
    return new CustomerTagManagerPresenter(model, rootView);
  }
}
