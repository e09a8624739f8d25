/*
 * Sets the five injected fields of a StructureSearchPresenter from Dagger providers. The
 * constructor or create only stores the providers; no dependency is resolved until injectMembers
 * runs, which calls each provider and hands the value to the matching static setter. The static
 * setters write one field each, so other code in this package can inject a single field without
 * holding an injector.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.ui.adapter.StructureAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StructureSearchPresenter_MembersInjector implements MembersInjector<StructureSearchPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<StructureAdapter> mAdapterProvider;

  /**
   * Keeps the providers as given and calls none of them, so building the injector never creates or
   * looks up a dependency.
   */
  public StructureSearchPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StructureAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Same result as the constructor, with the same arguments in the same order.
   */
  public static MembersInjector<StructureSearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<StructureAdapter> mAdapterProvider) {
    return new StructureSearchPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Calls get on every provider again on each call, so whether the instance receives a shared or a
   * fresh object depends on each provider's binding. Fields are filled in the fixed order error
   * handler, application, image loader, app manager, adapter; if a provider throws, the fields
   * after it are left untouched.
   */
  @Override
  public void injectMembers(StructureSearchPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the value straight into the presenter's field and overwrites what was there; a null
   * argument is stored as null.
   */
  public static void injectMErrorHandler(StructureSearchPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(StructureSearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(StructureSearchPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(StructureSearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(StructureSearchPresenter instance, StructureAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

}
