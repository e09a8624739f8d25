/*
 * Builds CardStylePresenter instances as a Dagger Factory. It keeps six providers: the model and
 * view go to the constructor, and the other four fill the injected fields. get() forwards them all
 * to provideInstance. provideInstance constructs the presenter and then sets the error handler,
 * application, image loader and app manager through CardStylePresenter_MembersInjector's static
 * setters. newCardStylePresenter builds from a ready model and view but sets none of the injected
 * fields.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_mine.mvp.contract.CardStyleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardStylePresenter_Factory implements Factory<CardStylePresenter> {
  /**
   * The model and view providers are read only for the constructor call; the remaining providers
   * serve field injection.
   */
  private final Provider<CardStyleContract.Model> modelProvider;

  private final Provider<CardStyleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CardStylePresenter_Factory(
      Provider<CardStyleContract.Model> modelProvider,
      Provider<CardStyleContract.View> rootViewProvider,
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
  public CardStylePresenter get() {
    // No instance is cached here, so every get() constructs a new presenter and reads each
    // provider once.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CardStylePresenter provideInstance(
      Provider<CardStyleContract.Model> modelProvider,
      Provider<CardStyleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The presenter must exist before its fields can be set. Its constructor therefore sees
    // mErrorHandler and the other injected fields as null.
    CardStylePresenter instance = new CardStylePresenter(modelProvider.get(), rootViewProvider.get());
    // After these four setters, fetchCardInfo can pass mErrorHandler to its subscriber, so the
    // fields must be filled before that method is called.
    CardStylePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CardStylePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CardStylePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CardStylePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static entry point that forwards the providers in constructor order.
   */
  public static CardStylePresenter_Factory create(
      Provider<CardStyleContract.Model> modelProvider,
      Provider<CardStyleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CardStylePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only: the four injected fields stay null unless the caller fills them, for example
   * with the members injector's setters.
   */
  public static CardStylePresenter newCardStylePresenter(
      CardStyleContract.Model model, CardStyleContract.View rootView) {
    return new CardStylePresenter(model, rootView);
  }
}
