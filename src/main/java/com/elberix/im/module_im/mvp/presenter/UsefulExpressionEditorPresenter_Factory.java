/*
 * Assembles an UsefulExpressionEditorPresenter from six providers. Model and view values go to the
 * constructor and from there to BasePresenter. The error handler, application, image loader and
 * app manager values are written through UsefulExpressionEditorPresenter_MembersInjector's static
 * setters. provideInstance is static and holds the whole build, so get() and a caller with its own
 * providers end up with equally wired presenters. newUsefulExpressionEditorPresenter only runs the
 * constructor.
 */
package com.elberix.im.module_im.mvp.presenter;

import android.app.Application;

import com.elberix.im.module_im.mvp.contract.UsefulExpressionEditorContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates UsefulExpressionEditorPresenter: constructor arguments first, then the injected fields.
 * Every get() builds a new instance; any scoping is applied by the component that holds this
 * factory.
 */
public final class UsefulExpressionEditorPresenter_Factory implements Factory<UsefulExpressionEditorPresenter> {
  /**
   * Resolved on each get(). Its value is the model whose add and modify calls the presenter
   * chooses between.
   */
  private final Provider<UsefulExpressionEditorContract.Model> modelProvider;

  private final Provider<UsefulExpressionEditorContract.View> rootViewProvider;

  /**
   * Resolved only after construction. Its value is the handler that every save request's
   * ErrorHandleSubscriber reports failures through.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UsefulExpressionEditorPresenter_Factory(Provider<UsefulExpressionEditorContract.Model> modelProvider,
      Provider<UsefulExpressionEditorContract.View> rootViewProvider,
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
  public UsefulExpressionEditorPresenter get() {
    // Just forwards the stored providers to provideInstance, so both give equivalent presenters
    // for the same providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static UsefulExpressionEditorPresenter provideInstance(Provider<UsefulExpressionEditorContract.Model> modelProvider,
      Provider<UsefulExpressionEditorContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The presenter's injected fields stay null until the four calls below finish, so its
    // constructor must not use them.
    UsefulExpressionEditorPresenter instance = new UsefulExpressionEditorPresenter(modelProvider.get(), rootViewProvider.get());
    UsefulExpressionEditorPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UsefulExpressionEditorPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UsefulExpressionEditorPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // A provider that throws at any step above stops the build, and no presenter is returned.
    UsefulExpressionEditorPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static UsefulExpressionEditorPresenter_Factory create(Provider<UsefulExpressionEditorContract.Model> modelProvider,
      Provider<UsefulExpressionEditorContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers without resolving any of them; values are first requested in get() or
    // provideInstance.
    return new UsefulExpressionEditorPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static UsefulExpressionEditorPresenter newUsefulExpressionEditorPresenter(UsefulExpressionEditorContract.Model model, UsefulExpressionEditorContract.View rootView) {
    return new UsefulExpressionEditorPresenter(model, rootView);
  }
}
