/*
 * Builds WelcomeEditPresenter objects from six providers. Each get() asks every provider for a
 * value, passes the model and view to the presenter's constructor, and then writes the other four
 * dependencies into the presenter's fields through WelcomeEditPresenter_MembersInjector.
 * provideInstance holds these steps as a static method, so they can be used without a factory
 * object. create only wraps the providers in a new factory. newWelcomeEditPresenter calls the
 * constructor alone and does not set the four injected fields.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_mine.mvp.contract.WelcomeEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomeEditPresenter_Factory implements Factory<WelcomeEditPresenter> {
  /**
   * The model and view providers feed the constructor; the other four providers feed fields that
   * are set after construction.
   */
  private final Provider<WelcomeEditContract.Model> modelProvider;

  private final Provider<WelcomeEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WelcomeEditPresenter_Factory(
      Provider<WelcomeEditContract.Model> modelProvider,
      Provider<WelcomeEditContract.View> rootViewProvider,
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
  public WelcomeEditPresenter get() {
    // Delegates to the static method so both entry points share one construction path. Every call
    // invokes get() on each provider again, so whether callers share a presenter's dependencies
    // depends on how those providers are scoped.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static WelcomeEditPresenter provideInstance(
      Provider<WelcomeEditContract.Model> modelProvider,
      Provider<WelcomeEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor must run first, because the field injections below need an existing instance
    // to write into.
    WelcomeEditPresenter instance =
        new WelcomeEditPresenter(modelProvider.get(), rootViewProvider.get());
    // Each of these four calls assigns a different field, so their order does not matter. All four
    // must still run, or those fields stay unset on the returned presenter.
    WelcomeEditPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    WelcomeEditPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    WelcomeEditPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    WelcomeEditPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static WelcomeEditPresenter_Factory create(
      Provider<WelcomeEditContract.Model> modelProvider,
      Provider<WelcomeEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WelcomeEditPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only the constructor runs here. A caller who uses this must set mErrorHandler, mApplication,
   * mImageLoader and mAppManager itself if the presenter needs them.
   */
  public static WelcomeEditPresenter newWelcomeEditPresenter(WelcomeEditContract.Model model,
      WelcomeEditContract.View rootView) {
    return new WelcomeEditPresenter(model, rootView);
  }
}
