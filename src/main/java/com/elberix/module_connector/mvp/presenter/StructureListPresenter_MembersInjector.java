/*
 * Fills the six `@Inject` fields of `StructureListPresenter`, either all at once from stored
 * providers in `injectMembers` or one at a time through static setters, which the factory also
 * calls. The setters assign package-private fields directly, so they work only from this package.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.ui.adapter.StructureListAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StructureListPresenter_MembersInjector implements MembersInjector<StructureListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The adapter providers are held next to the framework ones and resolved together in
   * `injectMembers`.
   */
  private final Provider<TabAdapter> tabAdapterProvider;

  private final Provider<StructureListAdapter> structureAdapterProvider;

  public StructureListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<StructureListAdapter> structureAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.structureAdapterProvider = structureAdapterProvider;
  }

  public static MembersInjector<StructureListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<StructureListAdapter> structureAdapterProvider) {
    return new StructureListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, tabAdapterProvider, structureAdapterProvider);
  }

  @Override
  public void injectMembers(StructureListPresenter instance) {
    // Each provider is queried once per call and its value assigned to the matching field, the
    // adapters last.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectTabAdapter(instance, tabAdapterProvider.get());
    injectStructureAdapter(instance, structureAdapterProvider.get());
  }

  public static void injectMErrorHandler(StructureListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment that overwrites any earlier value and also accepts null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(StructureListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(StructureListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(StructureListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectTabAdapter(StructureListPresenter instance, TabAdapter tabAdapter) {
    // Replaces the presenter's tab strip adapter; this should happen before `ON_CREATE`, when
    // `initData` first adds a tab.
    instance.tabAdapter = tabAdapter;
  }

  public static void injectStructureAdapter(StructureListPresenter instance,
      StructureListAdapter structureAdapter) {
    // Replaces the list adapter that `refresh` fills and `updateOrganizationUserInfo` edits.
    instance.structureAdapter = structureAdapter;
  }
}
