/*
 * Builds EducationExperiencePresenter instances for Dagger from six providers. Two providers feed
 * the constructor, and four feed the package-private fields written through
 * EducationExperiencePresenter_MembersInjector. create wraps the providers in a factory whose
 * get() delegates to the static provideInstance, so the factory object and direct static calls
 * share one construction path. newEducationExperiencePresenter uses the constructor arguments
 * alone and sets no fields.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.EducationExperienceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates EducationExperiencePresenter: constructor arguments first, then the injected fields.
 * Every get() builds a new instance; any scoping is applied by the component that holds this
 * factory.
 */
public final class EducationExperiencePresenter_Factory implements Factory<EducationExperiencePresenter> {
  /**
   * Supplies the model argument; like the other five providers, it is asked once for each
   * presenter built.
   */
  private final Provider<EducationExperienceContract.Model> modelProvider;

  private final Provider<EducationExperienceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only stored here; nothing is resolved until get() runs.
   */
  public EducationExperiencePresenter_Factory(Provider<EducationExperienceContract.Model> modelProvider,
      Provider<EducationExperienceContract.View> rootViewProvider,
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
  public EducationExperiencePresenter get() {
    // Each call asks every provider again, so whether two presenters share a model or handler
    // depends on those providers, not on this factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static EducationExperiencePresenter provideInstance(Provider<EducationExperienceContract.Model> modelProvider,
      Provider<EducationExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Fields are written only after the constructor returns, so the constructor cannot use any
    // injected field. Providers are read in this order: model, view, error handler, application,
    // image loader, app manager.
    EducationExperiencePresenter instance = new EducationExperiencePresenter(modelProvider.get(), rootViewProvider.get());
    EducationExperiencePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EducationExperiencePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EducationExperiencePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EducationExperiencePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory that holds the given providers and calls none of them yet.
   */
  public static EducationExperiencePresenter_Factory create(Provider<EducationExperienceContract.Model> modelProvider,
      Provider<EducationExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EducationExperiencePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter made here keeps mErrorHandler, mApplication, mImageLoader and mAppManager null
   * until a members injector fills them.
   */
  public static EducationExperiencePresenter newEducationExperiencePresenter(EducationExperienceContract.Model model, EducationExperienceContract.View rootView) {
    return new EducationExperiencePresenter(model, rootView);
  }
}
