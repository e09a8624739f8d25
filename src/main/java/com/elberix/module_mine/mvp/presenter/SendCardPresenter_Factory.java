/*
 * Builds a SendCardPresenter from six Dagger providers: the model and view go to the constructor,
 * and the other four fill the presenter's injected fields. get() delegates to the static
 * provideInstance, which does the work and can also be called without a factory object. Field
 * writes go through SendCardPresenter_MembersInjector's static methods, so the field set and order
 * here must stay in step with that injector. newSendCardPresenter skips field injection entirely.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.SendCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates SendCardPresenter: constructor arguments first, then the injected fields. Every get()
 * builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class SendCardPresenter_Factory implements Factory<SendCardPresenter> {
  /**
   * This and the next provider feed the constructor; all six are read again on every get().
   */
  private final Provider<SendCardContract.Model> modelProvider;

  private final Provider<SendCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SendCardPresenter_Factory(Provider<SendCardContract.Model> modelProvider,
      Provider<SendCardContract.View> rootViewProvider,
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
  public SendCardPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SendCardPresenter provideInstance(Provider<SendCardContract.Model> modelProvider,
      Provider<SendCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before any field is set, so inside it mErrorHandler and the other
    // injected fields are still null.
    SendCardPresenter instance = new SendCardPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as the injector's injectMembers: error handler, application, image loader, app
    // manager.
    SendCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SendCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SendCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SendCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SendCardPresenter_Factory create(Provider<SendCardContract.Model> modelProvider,
      Provider<SendCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SendCardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are null; loadData hands mErrorHandler to its
   * subscriber, so the caller must inject the fields before using it.
   */
  public static SendCardPresenter newSendCardPresenter(SendCardContract.Model model, SendCardContract.View rootView) {
    return new SendCardPresenter(model, rootView);
  }
}
