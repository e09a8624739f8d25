/*
 * Turns six providers into a GoodsPresenter. Two of them, for the model and the view, feed the
 * constructor. The other four, for the framework services, are written through
 * GoodsPresenter_MembersInjector's static methods rather than through an injector instance. The
 * static provideInstance holds the whole recipe, so a holder of this factory and a caller with its
 * own providers build presenters the same way. newGoodsPresenter is the bare constructor call,
 * with no field injection.
 */
package com.elberix.im.module_im.mvp.presenter;

import android.app.Application;

import com.elberix.im.module_im.mvp.contract.GoodsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates GoodsPresenter: constructor arguments first, then the injected fields. Every get()
 * builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class GoodsPresenter_Factory implements Factory<GoodsPresenter> {
  /**
   * Resolved on each get(), and its value becomes the constructor's model argument.
   */
  private final Provider<GoodsContract.Model> modelProvider;

  private final Provider<GoodsContract.View> rootViewProvider;

  /**
   * Resolved only after the presenter exists. Its value is the handler that the presenter's
   * JTErrorHandleSubscriber reports failures through.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GoodsPresenter_Factory(Provider<GoodsContract.Model> modelProvider,
      Provider<GoodsContract.View> rootViewProvider,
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
  public GoodsPresenter get() {
    // Forwards the stored providers unchanged, so get() and provideInstance called with the same
    // providers give equivalent presenters.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static GoodsPresenter provideInstance(Provider<GoodsContract.Model> modelProvider,
      Provider<GoodsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Until the four lines below run, mErrorHandler, mApplication, mImageLoader and mAppManager
    // are null, so nothing in GoodsPresenter's constructor may rely on them.
    GoodsPresenter instance = new GoodsPresenter(modelProvider.get(), rootViewProvider.get());
    GoodsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoodsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GoodsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // If any provider throws on the way here, the exception propagates and the half-built
    // presenter is never returned.
    GoodsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GoodsPresenter_Factory create(Provider<GoodsContract.Model> modelProvider,
      Provider<GoodsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; none is asked for a value until get() or provideInstance runs.
    return new GoodsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static GoodsPresenter newGoodsPresenter(GoodsContract.Model model, GoodsContract.View rootView) {
    return new GoodsPresenter(model, rootView);
  }
}
