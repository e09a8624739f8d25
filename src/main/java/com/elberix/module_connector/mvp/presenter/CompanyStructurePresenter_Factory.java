/*
 * Builds CompanyStructurePresenter instances for dependency injection. The model and view go into
 * the constructor; the remaining dependencies are then set on the new instance through
 * CompanyStructurePresenter_MembersInjector. Each provider's get() is called once per built
 * presenter, so each provider's own scope decides whether adapters and handlers are shared. Field
 * values are only present once provideInstance has finished.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.contract.CompanyStructureContract;
import com.elberix.module_connector.mvp.ui.adapter.StructureAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyStructurePresenter_Factory implements Factory<CompanyStructurePresenter> {
  /**
   * Providers are held instead of values, so each presenter built pulls its dependencies from them
   * at that moment.
   */
  private final Provider<CompanyStructureContract.Model> modelProvider;

  private final Provider<CompanyStructureContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<TabAdapter> tabAdapterProvider;

  private final Provider<StructureAdapter> structureAdapterProvider;

  /**
   * Stores the eight providers without calling them; nothing is resolved until get().
   */
  public CompanyStructurePresenter_Factory(
      Provider<CompanyStructureContract.Model> modelProvider,
      Provider<CompanyStructureContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<StructureAdapter> structureAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.structureAdapterProvider = structureAdapterProvider;
  }

  /**
   * Each call builds a new presenter; the factory caches nothing.
   */
  @Override
  public CompanyStructurePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, tabAdapterProvider, structureAdapterProvider);
  }

  /**
   * Fields are set only after the constructor returns, so the presenter's constructor cannot use
   * the error handler, adapters or other injected fields.
   */
  public static CompanyStructurePresenter provideInstance(
      Provider<CompanyStructureContract.Model> modelProvider,
      Provider<CompanyStructureContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<StructureAdapter> structureAdapterProvider) {
    // The model and view are resolved first, as constructor arguments.
    CompanyStructurePresenter instance = new CompanyStructurePresenter(modelProvider.get(), rootViewProvider.get());
    CompanyStructurePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyStructurePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompanyStructurePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CompanyStructurePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CompanyStructurePresenter_MembersInjector.injectTabAdapter(instance, tabAdapterProvider.get());
    CompanyStructurePresenter_MembersInjector.injectStructureAdapter(instance, structureAdapterProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; no dependency is resolved here.
   */
  public static CompanyStructurePresenter_Factory create(
      Provider<CompanyStructureContract.Model> modelProvider,
      Provider<CompanyStructureContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<StructureAdapter> structureAdapterProvider) {
    return new CompanyStructurePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, tabAdapterProvider, structureAdapterProvider);
  }

  public static CompanyStructurePresenter newCompanyStructurePresenter(
      CompanyStructureContract.Model model,
      CompanyStructureContract.View rootView) {
    return new CompanyStructurePresenter(model, rootView);
  }
}
