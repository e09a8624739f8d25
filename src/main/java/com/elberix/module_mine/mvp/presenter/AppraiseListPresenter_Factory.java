/*
 * Dagger Factory for AppraiseListPresenter that holds one Provider per dependency. Each get()
 * builds a new presenter: first through the constructor with the model and view, then by setting
 * its five injected fields through the members injector. The static create and
 * newAppraiseListPresenter methods give the same construction without an instance of this factory.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_mine.mvp.contract.AppraiseListContract;
import com.elberix.module_mine.mvp.ui.adapter.AppraiseAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppraiseListPresenter_Factory implements Factory<AppraiseListPresenter> {
  private final Provider<AppraiseListContract.Model> modelProvider;

  private final Provider<AppraiseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AppraiseAdapter> mAdapterProvider;

  /**
   * Only stores the providers; nothing is fetched from them until get() or provideInstance runs.
   */
  public AppraiseListPresenter_Factory(Provider<AppraiseListContract.Model> modelProvider,
      Provider<AppraiseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AppraiseAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Builds a fresh presenter on every call and asks each provider again; no instance is cached
   * here.
   */
  @Override
  public AppraiseListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  public static AppraiseListPresenter provideInstance(
      Provider<AppraiseListContract.Model> modelProvider,
      Provider<AppraiseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AppraiseAdapter> mAdapterProvider) {
    // Constructor injection comes first because field injection needs an existing instance. The
    // fields are then set in a fixed order: error handler, application, image loader, app manager,
    // adapter.
    AppraiseListPresenter instance = new AppraiseListPresenter(modelProvider.get(), rootViewProvider.get());
    AppraiseListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AppraiseListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AppraiseListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AppraiseListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AppraiseListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory.
   */
  public static AppraiseListPresenter_Factory create(
      Provider<AppraiseListContract.Model> modelProvider,
      Provider<AppraiseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AppraiseAdapter> mAdapterProvider) {
    return new AppraiseListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  public static AppraiseListPresenter newAppraiseListPresenter(AppraiseListContract.Model model,
      AppraiseListContract.View rootView) {
    return new AppraiseListPresenter(model, rootView);
  }
}
