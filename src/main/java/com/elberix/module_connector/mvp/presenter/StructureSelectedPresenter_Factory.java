/*
 * Builds StructureSelectedPresenter instances for Dagger. get passes the stored providers to
 * provideInstance, which gets the model and view and calls the constructor. It then sets the five
 * field dependencies through the static setters of StructureSelectedPresenter_MembersInjector.
 * Each call to get or provideInstance runs new, so it returns a different presenter object.
 * newStructureSelectedPresenter skips field injection, so its result has null injected fields
 * until something fills them.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.contract.StructureSelectedContract;
import com.elberix.module_connector.mvp.ui.adapter.StructureSelectedAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StructureSelectedPresenter_Factory implements Factory<StructureSelectedPresenter> {
  private final Provider<StructureSelectedContract.Model> modelProvider;

  private final Provider<StructureSelectedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<StructureSelectedAdapter> mAdapterProvider;

  /**
   * Stores the seven providers without calling them; nothing is resolved until get.
   */
  public StructureSelectedPresenter_Factory(
      Provider<StructureSelectedContract.Model> modelProvider,
      Provider<StructureSelectedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<StructureSelectedAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public StructureSelectedPresenter get() {
    // Delegates to the static method so the same build steps serve both this factory and callers
    // that hold only providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  public static StructureSelectedPresenter provideInstance(
      Provider<StructureSelectedContract.Model> modelProvider,
      Provider<StructureSelectedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<StructureSelectedAdapter> mAdapterProvider) {
    // The model and view come first because the constructor needs them; the other fields can only
    // be set once the object exists.
    StructureSelectedPresenter instance = new StructureSelectedPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, application, image loader, app manager, adapter,
    // each from a separate provider get call. If one provider throws, no presenter is returned.
    StructureSelectedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StructureSelectedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StructureSelectedPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StructureSelectedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StructureSelectedPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same seven providers in the same order.
   */
  public static StructureSelectedPresenter_Factory create(
      Provider<StructureSelectedContract.Model> modelProvider,
      Provider<StructureSelectedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<StructureSelectedAdapter> mAdapterProvider) {
    return new StructureSelectedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Only calls the constructor; mErrorHandler, mApplication, mImageLoader, mAppManager and
   * mAdapter stay null here, and the caller has to inject them before loadData runs, since
   * loadData uses mAdapter.
   */
  public static StructureSelectedPresenter newStructureSelectedPresenter(
      StructureSelectedContract.Model model, StructureSelectedContract.View rootView) {
    return new StructureSelectedPresenter(model, rootView);
  }
}
