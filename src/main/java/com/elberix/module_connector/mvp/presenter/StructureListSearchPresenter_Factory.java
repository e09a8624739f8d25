/*
 * Builds StructureListSearchPresenter for Dagger. It holds one provider per dependency, creates
 * the presenter through its constructor with the model and view, then assigns the five field
 * dependencies through the members injector before returning it. get and provideInstance build a
 * new instance on every call from the stored providers. create only wraps providers into a
 * factory, and newStructureListSearchPresenter builds a presenter from the constructor arguments
 * alone, leaving the injected fields unset.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.contract.StructureListSearchContract;
import com.elberix.module_connector.mvp.ui.adapter.StructureListAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StructureListSearchPresenter_Factory implements Factory<StructureListSearchPresenter> {
  /**
   * The model and view providers feed the constructor; the other five feed field injection after
   * construction.
   */
  private final Provider<StructureListSearchContract.Model> modelProvider;

  private final Provider<StructureListSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<StructureListAdapter> mAdapterProvider;

  public StructureListSearchPresenter_Factory(
      Provider<StructureListSearchContract.Model> modelProvider,
      Provider<StructureListSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StructureListAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public StructureListSearchPresenter get() {
    // Delegates to provideInstance with the stored providers, so get and the static path build the
    // presenter in the same steps.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  public static StructureListSearchPresenter provideInstance(
      Provider<StructureListSearchContract.Model> modelProvider,
      Provider<StructureListSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StructureListAdapter> mAdapterProvider) {
    // Constructor first, then fields: the injected fields are still null while the constructor
    // runs, so it cannot use them.
    StructureListSearchPresenter instance =
        new StructureListSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order is error handler, application, image loader, app manager, adapter; each
    // setter assigns one field directly.
    StructureListSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StructureListSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StructureListSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StructureListSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StructureListSearchPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static StructureListSearchPresenter_Factory create(
      Provider<StructureListSearchContract.Model> modelProvider,
      Provider<StructureListSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StructureListAdapter> mAdapterProvider) {
    return new StructureListSearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mAdapter and the other injected fields stay null
   * unless the members injector is applied afterwards.
   */
  public static StructureListSearchPresenter newStructureListSearchPresenter(
      StructureListSearchContract.Model model, StructureListSearchContract.View rootView) {
    return new StructureListSearchPresenter(model, rootView);
  }
}
