/*
 * Builds SchoolSelectPresenter instances for Dagger from six providers: two supply the
 * constructor's model and view, and four supply the injected fields. get() delegates to the static
 * provideInstance, which constructs the presenter and then fills the fields through
 * SchoolSelectPresenter_MembersInjector's static setters. create returns a new factory for the
 * same six providers. newSchoolSelectPresenter constructs a presenter and fills none of its
 * fields.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.SchoolSelectContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates SchoolSelectPresenter: constructor arguments first, then the injected fields. Every
 * get() builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class SchoolSelectPresenter_Factory implements Factory<SchoolSelectPresenter> {
  /**
   * The first two providers are for construction; the rest are for field injection.
   */
  private final Provider<SchoolSelectContract.Model> modelProvider;

  private final Provider<SchoolSelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SchoolSelectPresenter_Factory(Provider<SchoolSelectContract.Model> modelProvider,
      Provider<SchoolSelectContract.View> rootViewProvider,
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
  public SchoolSelectPresenter get() {
    // All six providers are asked again on each call, and a new presenter is built each time.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SchoolSelectPresenter provideInstance(Provider<SchoolSelectContract.Model> modelProvider,
      Provider<SchoolSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction happens first, so the presenter's injected fields are still null inside its
    // constructor.
    SchoolSelectPresenter instance = new SchoolSelectPresenter(modelProvider.get(), rootViewProvider.get());
    // The same order of field writes as injectMembers: error handler, application, image loader,
    // app manager.
    SchoolSelectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SchoolSelectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SchoolSelectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SchoolSelectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SchoolSelectPresenter_Factory create(Provider<SchoolSelectContract.Model> modelProvider,
      Provider<SchoolSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // A static equivalent of the constructor, with the providers in the same order.
    return new SchoolSelectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so mErrorHandler, mApplication, mImageLoader and mAppManager
   * stay null unless a caller fills them, for example through
   * SchoolSelectPresenter_MembersInjector.
   */
  public static SchoolSelectPresenter newSchoolSelectPresenter(SchoolSelectContract.Model model, SchoolSelectContract.View rootView) {
    return new SchoolSelectPresenter(model, rootView);
  }
}
