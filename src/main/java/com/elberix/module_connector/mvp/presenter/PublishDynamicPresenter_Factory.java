/*
 * Builds a PublishDynamicPresenter from providers for its model, view and five injected fields.
 * get passes the stored providers to provideInstance, which runs the constructor and then assigns
 * the fields through the members injector's static setters. create builds the factory from the
 * seven providers. newPublishDynamicPresenter only runs the constructor and leaves the injected
 * fields unset.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.contract.PublishDynamicContract;
import com.elberix.module_connector.mvp.ui.adapter.ImageAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishDynamicPresenter_Factory implements Factory<PublishDynamicPresenter> {
  private final Provider<PublishDynamicContract.Model> modelProvider;

  private final Provider<PublishDynamicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageAdapter> mAdapterProvider;

  public PublishDynamicPresenter_Factory(
      Provider<PublishDynamicContract.Model> modelProvider,
      Provider<PublishDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public PublishDynamicPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  public static PublishDynamicPresenter provideInstance(
      Provider<PublishDynamicContract.Model> modelProvider,
      Provider<PublishDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageAdapter> mAdapterProvider) {
    // The constructor must run first, because the field setters need an existing instance. Fields
    // are then set in this order: error handler, application, image loader, app manager, adapter.
    PublishDynamicPresenter instance =
        new PublishDynamicPresenter(modelProvider.get(), rootViewProvider.get());
    PublishDynamicPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PublishDynamicPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PublishDynamicPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PublishDynamicPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // The adapter must be set before the presenter is used: publishing, deleting and the chooser
    // limit all read its data.
    PublishDynamicPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static PublishDynamicPresenter_Factory create(
      Provider<PublishDynamicContract.Model> modelProvider,
      Provider<PublishDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageAdapter> mAdapterProvider) {
    return new PublishDynamicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  /**
   * Returns a presenter with its five injected fields still null. The caller must fill them, for
   * example through the members injector, before use.
   */
  public static PublishDynamicPresenter newPublishDynamicPresenter(
      PublishDynamicContract.Model model, PublishDynamicContract.View rootView) {
    return new PublishDynamicPresenter(model, rootView);
  }
}
