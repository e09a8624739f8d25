/*
 * Dagger factory for `StructureListPresenter`. It builds the presenter through its constructor
 * with the model and view, then sets six field dependencies, the tab and list adapters among them,
 * through the members injector's static setters. Every `get()` pulls a value from each provider
 * and builds a new presenter; the factory itself keeps no instance.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.contract.StructureListContract;
import com.elberix.module_connector.mvp.ui.adapter.StructureListAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StructureListPresenter_Factory implements Factory<StructureListPresenter> {
  private final Provider<StructureListContract.Model> modelProvider;

  private final Provider<StructureListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The two adapter providers supply the tab strip and list that the presenter changes directly.
   */
  private final Provider<TabAdapter> tabAdapterProvider;

  private final Provider<StructureListAdapter> structureAdapterProvider;

  public StructureListPresenter_Factory(Provider<StructureListContract.Model> modelProvider,
      Provider<StructureListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<StructureListAdapter> structureAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.structureAdapterProvider = structureAdapterProvider;
  }

  @Override
  public StructureListPresenter get() {
    // Delegates to the static builder so construction and field injection happen in one place.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, tabAdapterProvider, structureAdapterProvider);
  }

  public static StructureListPresenter provideInstance(
      Provider<StructureListContract.Model> modelProvider,
      Provider<StructureListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<StructureListAdapter> structureAdapterProvider) {
    // The constructor runs first, because the fields below can only be set on an existing
    // instance.
    StructureListPresenter instance = new StructureListPresenter(modelProvider.get(), rootViewProvider.get());
    StructureListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StructureListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StructureListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StructureListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Both adapters are set here, before the instance is returned, which is what `initData` needs
    // when `ON_CREATE` arrives.
    StructureListPresenter_MembersInjector.injectTabAdapter(instance, tabAdapterProvider.get());
    StructureListPresenter_MembersInjector.injectStructureAdapter(instance, structureAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until `get()`.
   */
  public static StructureListPresenter_Factory create(
      Provider<StructureListContract.Model> modelProvider,
      Provider<StructureListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<StructureListAdapter> structureAdapterProvider) {
    return new StructureListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, tabAdapterProvider, structureAdapterProvider);
  }

  /**
   * Builds the presenter from its constructor arguments alone, leaving all six injected fields
   * null; calling `onCreate` on such an instance would fail on the null adapter.
   */
  public static StructureListPresenter newStructureListPresenter(
      StructureListContract.Model model, StructureListContract.View rootView) {
    return new StructureListPresenter(model, rootView);
  }
}
