/*
 * Builds StructureSearchPresenter for Dagger. One provider is kept per dependency. Each request
 * constructs the presenter with the model and view, then sets its five injected fields through the
 * members injector. get and provideInstance create a fresh instance on every call. create only
 * stores providers, and newStructureSearchPresenter uses the constructor alone, so its result has
 * no injected fields.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.contract.StructureSearchContract;
import com.elberix.module_connector.mvp.ui.adapter.StructureAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StructureSearchPresenter_Factory implements Factory<StructureSearchPresenter> {
  /**
   * The model and view providers feed the constructor; the other five providers are applied as
   * fields after construction.
   */
  private final Provider<StructureSearchContract.Model> modelProvider;

  private final Provider<StructureSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<StructureAdapter> mAdapterProvider;

  public StructureSearchPresenter_Factory(
      Provider<StructureSearchContract.Model> modelProvider,
      Provider<StructureSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StructureAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public StructureSearchPresenter get() {
    // Delegates to provideInstance, so instances from get and from the static path are assembled
    // in the same steps.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  public static StructureSearchPresenter provideInstance(
      Provider<StructureSearchContract.Model> modelProvider,
      Provider<StructureSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StructureAdapter> mAdapterProvider) {
    // The injected fields, including mAdapter and mErrorHandler, stay null until the setters below
    // run, so the constructor cannot use them.
    StructureSearchPresenter instance =
        new StructureSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Order is error handler, application, image loader, app manager, then adapter; each setter is
    // a direct field assignment.
    StructureSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StructureSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StructureSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StructureSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StructureSearchPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Nothing is resolved here; providers are called only when get runs.
   */
  public static StructureSearchPresenter_Factory create(
      Provider<StructureSearchContract.Model> modelProvider,
      Provider<StructureSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StructureAdapter> mAdapterProvider) {
    return new StructureSearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  public static StructureSearchPresenter newStructureSearchPresenter(
      StructureSearchContract.Model model, StructureSearchContract.View rootView) {
    // Returns a presenter with no field injection, so search and the click handlers need the
    // members injector applied before use.
    return new StructureSearchPresenter(model, rootView);
  }
}
