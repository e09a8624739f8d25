/*
 * Sets the seven @Inject fields of an existing DepartmentChoosePresenter. injectMembers takes one
 * value from each held provider and passes it to the static setter for that field.
 * DepartmentChoosePresenter_Factory calls the same static setters after its constructor, so both
 * paths fill the fields the same way. Providers are stored once and asked again on every
 * injectMembers call.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.ui.adapter.DepartmentAdapter;
import com.elberix.module_connector.mvp.ui.adapter.SelectedAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DepartmentChoosePresenter_MembersInjector implements MembersInjector<DepartmentChoosePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<TabAdapter> tabAdapterProvider;

  private final Provider<DepartmentAdapter> structureAdapterProvider;

  private final Provider<SelectedAdapter> selectedAdapterProvider;

  /**
   * Stores the providers without calling them.
   */
  public DepartmentChoosePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<DepartmentAdapter> structureAdapterProvider,
      Provider<SelectedAdapter> selectedAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.structureAdapterProvider = structureAdapterProvider;
    this.selectedAdapterProvider = selectedAdapterProvider;
  }

  /**
   * Static builder taking the seven providers in the constructor's order.
   */
  public static MembersInjector<DepartmentChoosePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<DepartmentAdapter> structureAdapterProvider,
      Provider<SelectedAdapter> selectedAdapterProvider) {
    return new DepartmentChoosePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, tabAdapterProvider, structureAdapterProvider, selectedAdapterProvider);
  }

  @Override
  public void injectMembers(DepartmentChoosePresenter instance) {
    // Each provider's get() runs once per call, in field order, from the error handler first to
    // the selected adapter last.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectTabAdapter(instance, tabAdapterProvider.get());
    injectStructureAdapter(instance, structureAdapterProvider.get());
    injectSelectedAdapter(instance, selectedAdapterProvider.get());
  }

  /**
   * Direct field write. This and the other setters rely on the presenter's fields being
   * package-private, as DepartmentChoosePresenter declares them.
   */
  public static void injectMErrorHandler(DepartmentChoosePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DepartmentChoosePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DepartmentChoosePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DepartmentChoosePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectTabAdapter(DepartmentChoosePresenter instance, TabAdapter tabAdapter) {
    instance.tabAdapter = tabAdapter;
  }

  /**
   * The target field is named structureAdapter but holds a DepartmentAdapter, matching the
   * presenter's declared type.
   */
  public static void injectStructureAdapter(DepartmentChoosePresenter instance,
      DepartmentAdapter structureAdapter) {
    instance.structureAdapter = structureAdapter;
  }

  /**
   * Without this setter the presenter's selectedAdapter stays null, and its first level load
   * dereferences it when rebuilding the selected list.
   */
  public static void injectSelectedAdapter(DepartmentChoosePresenter instance,
      SelectedAdapter selectedAdapter) {
    instance.selectedAdapter = selectedAdapter;
  }
}
