/*
 * Fills the injectable fields of a CompanyStructurePresenter that already exists. Six providers
 * are held, one per field. injectMembers asks each provider for a value and hands it to the static
 * setter that writes the matching presenter field. The static setters can also be called one by
 * one by code that built the presenter itself. Each provider's get() runs again on every
 * injectMembers call, so whether values are shared across presenters depends on each provider's
 * own scope.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.ui.adapter.StructureAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyStructurePresenter_MembersInjector implements MembersInjector<CompanyStructurePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<TabAdapter> tabAdapterProvider;

  private final Provider<StructureAdapter> structureAdapterProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public CompanyStructurePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<TabAdapter> tabAdapterProvider,
      Provider<StructureAdapter> structureAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.structureAdapterProvider = structureAdapterProvider;
  }

  /**
   * Static way to build the injector, taking the same six providers in the same order as the
   * constructor.
   */
  public static MembersInjector<CompanyStructurePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<StructureAdapter> structureAdapterProvider) {
    return new CompanyStructurePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, tabAdapterProvider, structureAdapterProvider);
  }

  @Override
  public void injectMembers(CompanyStructurePresenter instance) {
    // The framework objects are set first and the two adapters last. The setters do not depend on
    // each other, so this order only fixes when each provider's get() is called.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectTabAdapter(instance, tabAdapterProvider.get());
    injectStructureAdapter(instance, structureAdapterProvider.get());
  }

  /**
   * Writes the field directly instead of going through a setter. This and the other static inject
   * methods need the presenter's fields to be reachable from this package.
   */
  public static void injectMErrorHandler(CompanyStructurePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CompanyStructurePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CompanyStructurePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CompanyStructurePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectTabAdapter(CompanyStructurePresenter instance, TabAdapter tabAdapter) {
    instance.tabAdapter = tabAdapter;
  }

  public static void injectStructureAdapter(CompanyStructurePresenter instance,
      StructureAdapter structureAdapter) {
    instance.structureAdapter = structureAdapter;
  }
}
