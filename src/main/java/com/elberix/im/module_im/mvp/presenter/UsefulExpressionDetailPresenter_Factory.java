/*
 * Assembles an UsefulExpressionDetailPresenter from six providers. The model and view values go to
 * the constructor, which hands them to BasePresenter. The error handler, application, image loader
 * and app manager values are written through UsefulExpressionDetailPresenter_MembersInjector's
 * static setters. The static provideInstance carries the full recipe, so get() and any caller with
 * its own providers produce presenters the same way. newUsefulExpressionDetailPresenter skips the
 * field step entirely.
 */
package com.elberix.im.module_im.mvp.presenter;

import android.app.Application;

import com.elberix.im.module_im.mvp.contract.UsefulExpressionDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates UsefulExpressionDetailPresenter: constructor arguments first, then the injected fields.
 * Every get() builds a new instance; any scoping is applied by the component that holds this
 * factory.
 */
public final class UsefulExpressionDetailPresenter_Factory implements Factory<UsefulExpressionDetailPresenter> {
  /**
   * Resolved on each get(), and its value becomes the constructor's model argument, whose delete
   * call the presenter uses.
   */
  private final Provider<UsefulExpressionDetailContract.Model> modelProvider;

  private final Provider<UsefulExpressionDetailContract.View> rootViewProvider;

  /**
   * Read by provideInstance only after construction. Its value is the handler that the presenter's
   * ErrorHandleSubscriber reports a failed delete through.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UsefulExpressionDetailPresenter_Factory(Provider<UsefulExpressionDetailContract.Model> modelProvider,
      Provider<UsefulExpressionDetailContract.View> rootViewProvider,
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
  public UsefulExpressionDetailPresenter get() {
    // Just forwards the stored providers, so the result matches a direct provideInstance call with
    // the same providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static UsefulExpressionDetailPresenter provideInstance(Provider<UsefulExpressionDetailContract.Model> modelProvider,
      Provider<UsefulExpressionDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // From here until the four setter calls below finish, the presenter's injected fields are
    // null, so its constructor must not use them.
    UsefulExpressionDetailPresenter instance = new UsefulExpressionDetailPresenter(modelProvider.get(), rootViewProvider.get());
    UsefulExpressionDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UsefulExpressionDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UsefulExpressionDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // A provider that throws anywhere above stops the build, and no presenter is returned.
    UsefulExpressionDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static UsefulExpressionDetailPresenter_Factory create(Provider<UsefulExpressionDetailContract.Model> modelProvider,
      Provider<UsefulExpressionDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers without resolving any of them.
    return new UsefulExpressionDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static UsefulExpressionDetailPresenter newUsefulExpressionDetailPresenter(UsefulExpressionDetailContract.Model model, UsefulExpressionDetailContract.View rootView) {
    return new UsefulExpressionDetailPresenter(model, rootView);
  }
}
