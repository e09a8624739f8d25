/*
 * Builds CardEditPresenter objects from six providers. The model and view go to the constructor.
 * The error handler, application, image loader and app manager are then assigned through
 * CardEditPresenter_MembersInjector's static setters. get() forwards the stored providers to
 * provideInstance, create wraps providers in a factory without resolving them, and
 * newCardEditPresenter constructs a presenter with no field injection.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.CardEditContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates CardEditPresenter: constructor arguments first, then the injected fields. Every get()
 * builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class CardEditPresenter_Factory implements Factory<CardEditPresenter> {
  /**
   * The providers are kept rather than their values, so each get() resolves them anew; whether a
   * shared object comes back depends on the provider.
   */
  private final Provider<CardEditContract.Model> modelProvider;

  private final Provider<CardEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CardEditPresenter_Factory(Provider<CardEditContract.Model> modelProvider,
      Provider<CardEditContract.View> rootViewProvider,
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

  /**
   * Calls the static provideInstance with the stored providers, so a factory object and a direct
   * static call build the presenter identically.
   */
  @Override
  public CardEditPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CardEditPresenter provideInstance(Provider<CardEditContract.Model> modelProvider,
      Provider<CardEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first because the setters below need an object to write into. Until
    // they finish, the fields that the presenter's requests rely on, such as the error handler,
    // are not yet set.
    CardEditPresenter instance = new CardEditPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in the order error handler, application, image loader, app manager,
    // the same order injectMembers uses, with one get() per provider per presenter.
    CardEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CardEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CardEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CardEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public static CardEditPresenter_Factory create(Provider<CardEditContract.Model> modelProvider,
      Provider<CardEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CardEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor is run here, so the four injected fields must be assigned by the caller,
   * for example through CardEditPresenter_MembersInjector.
   */
  public static CardEditPresenter newCardEditPresenter(CardEditContract.Model model, CardEditContract.View rootView) {
    return new CardEditPresenter(model, rootView);
  }
}
