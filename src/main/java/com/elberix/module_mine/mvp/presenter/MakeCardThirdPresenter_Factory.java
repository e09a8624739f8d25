/*
 * Creates MakeCardThirdPresenter instances from six providers. Each get() constructs a presenter
 * from the model and view, then fills its error handler, application, image loader and app manager
 * fields through MakeCardThirdPresenter_MembersInjector's static setters, in that order. The
 * static methods offer the same build without a factory instance, and newMakeCardThirdPresenter
 * skips the field injection.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_mine.mvp.contract.MakeCardThirdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new presenter, because the factory keeps no instance.
 */
public final class MakeCardThirdPresenter_Factory implements Factory<MakeCardThirdPresenter> {
  private final Provider<MakeCardThirdContract.Model> modelProvider;

  private final Provider<MakeCardThirdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; none of them is called until get or provideInstance runs.
   */
  public MakeCardThirdPresenter_Factory(
      Provider<MakeCardThirdContract.Model> modelProvider,
      Provider<MakeCardThirdContract.View> rootViewProvider,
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

  /**
   * Uses this factory's own providers to run the static build.
   */
  @Override
  public MakeCardThirdPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MakeCardThirdPresenter provideInstance(
      Provider<MakeCardThirdContract.Model> modelProvider,
      Provider<MakeCardThirdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The instance must exist before the setters can write its fields, so the model and view
    // providers are queried before the other four.
    MakeCardThirdPresenter instance = new MakeCardThirdPresenter(modelProvider.get(), rootViewProvider.get());
    MakeCardThirdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MakeCardThirdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MakeCardThirdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MakeCardThirdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static MakeCardThirdPresenter_Factory create(
      Provider<MakeCardThirdContract.Model> modelProvider,
      Provider<MakeCardThirdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MakeCardThirdPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with its injected fields unset. Its fetchCardInfo hands mErrorHandler to
   * each subscriber, so that field needs setting before use.
   */
  public static MakeCardThirdPresenter newMakeCardThirdPresenter(
      MakeCardThirdContract.Model model, MakeCardThirdContract.View rootView) {
    return new MakeCardThirdPresenter(model, rootView);
  }
}
