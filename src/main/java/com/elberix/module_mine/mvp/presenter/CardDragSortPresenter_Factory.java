/*
 * Builds CardDragSortPresenter objects from six providers. The model and view providers feed the
 * constructor. The error handler, app manager, image loader and application providers are then
 * resolved and written into the new instance through the static setters of
 * CardDragSortPresenter_MembersInjector. get() hands the stored providers to provideInstance,
 * create captures providers without resolving them, and newCardDragSortPresenter runs the
 * constructor alone.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.CardDragSortContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates CardDragSortPresenter: constructor arguments first, then the injected fields. Every
 * get() builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class CardDragSortPresenter_Factory implements Factory<CardDragSortPresenter> {
  /**
   * The providers themselves are stored rather than their values, so each get() asks every
   * provider again; whether that returns a fresh or a shared object is decided by the provider,
   * not here.
   */
  private final Provider<CardDragSortContract.Model> modelProvider;

  private final Provider<CardDragSortContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public CardDragSortPresenter_Factory(Provider<CardDragSortContract.Model> modelProvider,
      Provider<CardDragSortContract.View> rootViewProvider,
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

  /**
   * Passes the stored providers to the static provideInstance, so a factory object and a direct
   * static call build the presenter the same way.
   */
  @Override
  public CardDragSortPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  public static CardDragSortPresenter provideInstance(Provider<CardDragSortContract.Model> modelProvider,
      Provider<CardDragSortContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first because the field setters need an instance; until the four
    // calls below finish, the presenter has not yet received the error handler, app manager, image
    // loader or application.
    CardDragSortPresenter instance = new CardDragSortPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in the order error handler, app manager, image loader, application, the
    // same order injectMembers uses, and each provider's get() is called exactly once per
    // presenter built.
    CardDragSortPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CardDragSortPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CardDragSortPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CardDragSortPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called on the returned factory.
   */
  public static CardDragSortPresenter_Factory create(Provider<CardDragSortContract.Model> modelProvider,
      Provider<CardDragSortContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new CardDragSortPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the four field values are left for the caller to supply, for
   * example through CardDragSortPresenter_MembersInjector.
   */
  public static CardDragSortPresenter newCardDragSortPresenter(CardDragSortContract.Model model, CardDragSortContract.View rootView) {
    return new CardDragSortPresenter(model, rootView);
  }
}
