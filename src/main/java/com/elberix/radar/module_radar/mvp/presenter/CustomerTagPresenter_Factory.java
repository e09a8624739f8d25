/*
 * Builds a fully wired CustomerTagPresenter from seven providers: two feed the constructor and
 * five fill its injected fields. get delegates to the static provideInstance, which asks every
 * provider for a value on each call, constructs a new presenter with the model and view, and then
 * sets the fields through CustomerTagPresenter_MembersInjector. create is the static way to obtain
 * the factory, and newCustomerTagPresenter builds a presenter with no field injection at all.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagContract;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagAdd;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerTagPresenter_Factory implements Factory<CustomerTagPresenter> {
  /**
   * These two providers are the constructor inputs; the remaining providers back fields that are
   * assigned after construction.
   */
  private final Provider<CustomerTagContract.Model> modelProvider;

  private final Provider<CustomerTagContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CustomerTagAdd> addItemProvider;

  public CustomerTagPresenter_Factory(Provider<CustomerTagContract.Model> modelProvider,
      Provider<CustomerTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CustomerTagAdd> addItemProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.addItemProvider = addItemProvider;
  }

  @Override
  public CustomerTagPresenter get() {
    // Each call yields a new presenter instance, since provideInstance always calls the
    // constructor.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, addItemProvider);
  }

  public static CustomerTagPresenter provideInstance(
      Provider<CustomerTagContract.Model> modelProvider,
      Provider<CustomerTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CustomerTagAdd> addItemProvider) {
    // Fields are set only after the constructor returns, so the constructor body cannot use them.
    // The presenter is ready once all five assignments below are done.
    CustomerTagPresenter instance = new CustomerTagPresenter(modelProvider.get(), rootViewProvider.get());
    CustomerTagPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CustomerTagPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CustomerTagPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CustomerTagPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // addItem comes last; until it is set, getAddItem and the parser would see null.
    CustomerTagPresenter_MembersInjector.injectAddItem(instance, addItemProvider.get());
    return instance;
  }

  public static CustomerTagPresenter_Factory create(
      Provider<CustomerTagContract.Model> modelProvider,
      Provider<CustomerTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CustomerTagAdd> addItemProvider) {
    return new CustomerTagPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, addItemProvider);
  }

  /**
   * Returns a presenter whose five injected fields are still null; injectMembers or the static
   * inject methods must fill them before loadData runs.
   */
  public static CustomerTagPresenter newCustomerTagPresenter(CustomerTagContract.Model model,
      CustomerTagContract.View rootView) {
    return new CustomerTagPresenter(model, rootView);
  }
}
