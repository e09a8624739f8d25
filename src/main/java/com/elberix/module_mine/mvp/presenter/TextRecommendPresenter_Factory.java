/*
 * Produces TextRecommendPresenter instances from six stored Dagger providers: model and view feed
 * the constructor, and the error handler, Application, image loader and app manager are written
 * into the presenter's fields afterwards. get() forwards to the static provideInstance, and
 * create() and the public constructor are two ways to obtain the same factory. The field writes
 * reuse TextRecommendPresenter_MembersInjector's static methods, so a field added to the presenter
 * needs a provider here and a call in provideInstance.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.TextRecommendContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates TextRecommendPresenter: constructor arguments first, then the injected fields. Every
 * get() builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class TextRecommendPresenter_Factory implements Factory<TextRecommendPresenter> {
  /**
   * Providers, not values, are kept: each get() calls all six of them again.
   */
  private final Provider<TextRecommendContract.Model> modelProvider;

  private final Provider<TextRecommendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TextRecommendPresenter_Factory(Provider<TextRecommendContract.Model> modelProvider,
      Provider<TextRecommendContract.View> rootViewProvider,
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
  public TextRecommendPresenter get() {
    // Passes the stored providers straight through; nothing is cached between calls.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TextRecommendPresenter provideInstance(Provider<TextRecommendContract.Model> modelProvider,
      Provider<TextRecommendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view are taken from their providers in argument order before any field is written;
    // the constructor therefore sees null fields.
    TextRecommendPresenter instance = new TextRecommendPresenter(modelProvider.get(), rootViewProvider.get());
    // Written in the same order as the injector's injectMembers.
    TextRecommendPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TextRecommendPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TextRecommendPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TextRecommendPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TextRecommendPresenter_Factory create(Provider<TextRecommendContract.Model> modelProvider,
      Provider<TextRecommendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TextRecommendPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection; TextRecommendPresenter reads none of those fields itself, but they
   * remain null until set through TextRecommendPresenter_MembersInjector.
   */
  public static TextRecommendPresenter newTextRecommendPresenter(TextRecommendContract.Model model, TextRecommendContract.View rootView) {
    return new TextRecommendPresenter(model, rootView);
  }
}
