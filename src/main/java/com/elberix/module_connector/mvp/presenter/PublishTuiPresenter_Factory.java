/*
 * Creates PublishTuiPresenter for Dagger. It builds the presenter through its constructor with the
 * model and view, then fills the four @Inject fields through PublishTuiPresenter_MembersInjector.
 * The providers are stored, and each get() call pulls every dependency from its provider again and
 * returns a new presenter.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.contract.PublishTuiContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency: two for the constructor and four for the fields.
 */
public final class PublishTuiPresenter_Factory implements Factory<PublishTuiPresenter> {
  private final Provider<PublishTuiContract.Model> modelProvider;

  private final Provider<PublishTuiContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublishTuiPresenter_Factory(
      Provider<PublishTuiContract.Model> modelProvider,
      Provider<PublishTuiContract.View> rootViewProvider,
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
  public PublishTuiPresenter get() {
    // Delegates to provideInstance, so this factory and direct static callers build the presenter
    // in the same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PublishTuiPresenter provideInstance(
      Provider<PublishTuiContract.Model> modelProvider,
      Provider<PublishTuiContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first, and the fields are set only afterwards, so code in the
    // constructor cannot see the four injected fields.
    PublishTuiPresenter instance = new PublishTuiPresenter(modelProvider.get(), rootViewProvider.get());
    // The field setters run in a fixed order: error handler, application, image loader, app
    // manager.
    PublishTuiPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublishTuiPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublishTuiPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublishTuiPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() is called.
   */
  public static PublishTuiPresenter_Factory create(
      Provider<PublishTuiContract.Model> modelProvider,
      Provider<PublishTuiContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublishTuiPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from the model and view alone; its four injected fields stay null unless
   * a members injector is applied afterwards.
   */
  public static PublishTuiPresenter newPublishTuiPresenter(PublishTuiContract.Model model,
      PublishTuiContract.View rootView) {
    return new PublishTuiPresenter(model, rootView);
  }
}
