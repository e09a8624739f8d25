/*
 * Sets the five field-injected dependencies of a CustomerTagPresenter that already exists.
 * injectMembers pulls one value from each provider and passes it to a matching static setter. The
 * presenter's factory reuses those same setters right after construction. Assignment is direct
 * because the fields are package-private and this class sits in the same package.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagAdd;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerTagPresenter_MembersInjector implements MembersInjector<CustomerTagPresenter> {
  /**
   * One provider per injected field, queried again on every injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CustomerTagAdd> addItemProvider;

  public CustomerTagPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<CustomerTagAdd> addItemProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.addItemProvider = addItemProvider;
  }

  public static MembersInjector<CustomerTagPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<CustomerTagAdd> addItemProvider) {
    return new CustomerTagPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, addItemProvider);
  }

  /**
   * The order matches the factory: error handler, application, image loader, app manager, add
   * item. Each setter is independent, so the order has no effect on the result.
   */
  @Override
  public void injectMembers(CustomerTagPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAddItem(instance, addItemProvider.get());
  }

  /**
   * Plain field write with no null check, so whatever handler arrives is stored as is and later
   * passed into the subscribers built by loadData.
   */
  public static void injectMErrorHandler(CustomerTagPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CustomerTagPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CustomerTagPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CustomerTagPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The value stored here is the same object that getAddItem returns and that AllTagParser inserts
   * into the list.
   */
  public static void injectAddItem(CustomerTagPresenter instance, CustomerTagAdd addItem) {
    instance.addItem = addItem;
  }
}
