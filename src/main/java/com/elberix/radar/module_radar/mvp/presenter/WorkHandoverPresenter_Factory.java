/*
 * Supplies WorkHandoverPresenter to Dagger. get hands the six stored providers to provideInstance,
 * which constructs the presenter from the model and view. It then sets the four @Inject fields
 * through the static setters of WorkHandoverPresenter_MembersInjector. Each get therefore reads
 * every provider again and returns a new instance; the factory itself does no caching.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.WorkHandoverContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkHandoverPresenter_Factory implements Factory<WorkHandoverPresenter> {
  private final Provider<WorkHandoverContract.Model> modelProvider;

  private final Provider<WorkHandoverContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkHandoverPresenter_Factory(
      Provider<WorkHandoverContract.Model> modelProvider,
      Provider<WorkHandoverContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WorkHandoverPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static WorkHandoverPresenter provideInstance(
      Provider<WorkHandoverContract.Model> modelProvider,
      Provider<WorkHandoverContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first; the four setters then fill the error handler that loadData's
    // subscriber needs, plus the other fields cleared in onDestroy.
    WorkHandoverPresenter instance = new WorkHandoverPresenter(modelProvider.get(), rootViewProvider.get());
    WorkHandoverPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkHandoverPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkHandoverPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorkHandoverPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static WorkHandoverPresenter_Factory create(
      Provider<WorkHandoverContract.Model> modelProvider,
      Provider<WorkHandoverContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkHandoverPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static WorkHandoverPresenter newWorkHandoverPresenter(WorkHandoverContract.Model model,
      WorkHandoverContract.View rootView) {
    return new WorkHandoverPresenter(model, rootView);
  }
}
