/*
 * Injects the field dependencies of a StructureSelectedPresenter. An instance holds five providers
 * and, in injectMembers, resolves each one and passes the result to a static setter that assigns
 * one field. StructureSelectedPresenter_Factory calls those static setters directly after
 * construction, so both paths set the fields the same way and in the same order.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.ui.adapter.StructureSelectedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StructureSelectedPresenter_MembersInjector implements MembersInjector<StructureSelectedPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<StructureSelectedAdapter> mAdapterProvider;

  /**
   * Only stores the providers; none of them is called while building the injector.
   */
  public StructureSelectedPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StructureSelectedAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Produces the same injector as the constructor with these arguments.
   */
  public static MembersInjector<StructureSelectedPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<StructureSelectedAdapter> mAdapterProvider) {
    return new StructureSelectedPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Resolves each provider again on every call, so injecting twice may assign different objects if
   * a binding is unscoped. The adapter is set last; a failing provider leaves the fields after it
   * unchanged.
   */
  @Override
  public void injectMembers(StructureSelectedPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns directly to the package-visible field, replacing any earlier value; a null argument is
   * stored unchanged.
   */
  public static void injectMErrorHandler(StructureSelectedPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(StructureSelectedPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(StructureSelectedPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(StructureSelectedPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The presenter's loadData and onItemDelClicked use this adapter, so it has to be set before
   * either runs.
   */
  public static void injectMAdapter(StructureSelectedPresenter instance,
      StructureSelectedAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

}
