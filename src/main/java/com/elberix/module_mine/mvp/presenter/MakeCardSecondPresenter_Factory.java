/*
 * Creates MakeCardSecondPresenter instances. It keeps one Provider per dependency, and each get()
 * builds a new presenter from the model and view providers, then fills its four injected fields
 * through MakeCardSecondPresenter_MembersInjector's static setters. Construction has to come first
 * because the setters need an instance. The static provideInstance and create methods give the
 * same behaviour without an existing factory, while newMakeCardSecondPresenter runs only the
 * constructor.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_mine.mvp.contract.MakeCardSecondContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Nothing here caches a result, so every get() returns a freshly constructed presenter.
 */
public final class MakeCardSecondPresenter_Factory implements Factory<MakeCardSecondPresenter> {
  private final Provider<MakeCardSecondContract.Model> modelProvider;

  private final Provider<MakeCardSecondContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MakeCardSecondPresenter_Factory(
      Provider<MakeCardSecondContract.Model> modelProvider,
      Provider<MakeCardSecondContract.View> rootViewProvider,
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
   * Delegates to the static provideInstance, passing this factory's stored providers.
   */
  @Override
  public MakeCardSecondPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MakeCardSecondPresenter provideInstance(
      Provider<MakeCardSecondContract.Model> modelProvider,
      Provider<MakeCardSecondContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are drawn first for the constructor, then the four field values follow,
    // with each provider queried once per presenter.
    MakeCardSecondPresenter instance = new MakeCardSecondPresenter(modelProvider.get(), rootViewProvider.get());
    MakeCardSecondPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MakeCardSecondPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MakeCardSecondPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MakeCardSecondPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it stores the providers without calling any of them.
   */
  public static MakeCardSecondPresenter_Factory create(
      Provider<MakeCardSecondContract.Model> modelProvider,
      Provider<MakeCardSecondContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MakeCardSecondPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so mErrorHandler and the other injected fields stay null until
   * a members injector sets them. fetchCardInfo passes mErrorHandler to its subscriber, so it
   * needs that field set.
   */
  public static MakeCardSecondPresenter newMakeCardSecondPresenter(
      MakeCardSecondContract.Model model, MakeCardSecondContract.View rootView) {
    return new MakeCardSecondPresenter(model, rootView);
  }
}
