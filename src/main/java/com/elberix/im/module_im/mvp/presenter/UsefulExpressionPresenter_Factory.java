/*
 * Builds UsefulExpressionPresenter instances for Dagger in two stages. First the model, root view
 * and editable flag go to the presenter's constructor. Then four more providers supply fields,
 * which are set through the static setters of UsefulExpressionPresenter_MembersInjector. get
 * simply delegates to provideInstance, and each call to get constructs a brand-new presenter.
 * create only stores the seven providers, and newUsefulExpressionPresenter builds a presenter from
 * plain values without any field injection.
 */
package com.elberix.im.module_im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UsefulExpressionPresenter_Factory implements Factory<UsefulExpressionPresenter> {
  /**
   * The model, view and editable providers feed the constructor, while the remaining four
   * providers feed fields after construction.
   */
  private final Provider<UsefulExpressionContract.Model> modelProvider;

  private final Provider<UsefulExpressionContract.View> rootViewProvider;

  private final Provider<Boolean> isEditableProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UsefulExpressionPresenter_Factory(Provider<UsefulExpressionContract.Model> modelProvider, Provider<UsefulExpressionContract.View> rootViewProvider, Provider<Boolean> isEditableProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider ) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.isEditableProvider = isEditableProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public UsefulExpressionPresenter get() {
    // The factory adds no caching of its own, so any scoping or reuse must come from the providers
    // it was created with.
    return provideInstance(modelProvider, rootViewProvider, isEditableProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static UsefulExpressionPresenter provideInstance(
      Provider<UsefulExpressionContract.Model> modelProvider, Provider<UsefulExpressionContract.View> rootViewProvider, Provider<Boolean> isEditableProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction has to come first because the field setters below write into an existing
    // instance. Each constructor provider is asked for exactly one value per presenter.
    UsefulExpressionPresenter instance = new UsefulExpressionPresenter(modelProvider.get(), rootViewProvider.get(),isEditableProvider.get());
    // The four fields are assigned in a fixed order: error handler, application, image loader, app
    // manager. The setters shown only assign, so this order matters only to providers that have
    // side effects.
    UsefulExpressionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UsefulExpressionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UsefulExpressionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UsefulExpressionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Nothing is resolved here. The providers are first consulted when get is called.
   */
  public static UsefulExpressionPresenter_Factory create(
      Provider<UsefulExpressionContract.Model> modelProvider, Provider<UsefulExpressionContract.View> rootViewProvider, Provider<Boolean> isEditableProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UsefulExpressionPresenter_Factory(modelProvider, rootViewProvider,isEditableProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter built this way has its error handler, application, image loader and app manager
   * fields unset. Callers who need them must inject them separately, for example with
   * UsefulExpressionPresenter_MembersInjector.injectMembers.
   */
  public static UsefulExpressionPresenter newUsefulExpressionPresenter(
      UsefulExpressionContract.Model model, UsefulExpressionContract.View rootView, boolean isEditable) {
    return new UsefulExpressionPresenter(model, rootView, isEditable);
  }
}
