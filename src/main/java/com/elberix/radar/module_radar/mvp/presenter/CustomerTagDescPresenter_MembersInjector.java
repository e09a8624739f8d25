/*
 * Fills the four package-private framework fields of an existing CustomerTagDescPresenter: the
 * error handler, Application, ImageLoader and AppManager. injectMembers takes one value from each
 * stored provider and passes it to the matching static setter.
 * CustomerTagDescPresenter_Factory.provideInstance calls those same setters right after the
 * constructor, so both ways of building a presenter set the fields identically.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the injected fields of a CustomerTagDescPresenter that already exists.
 */
public final class CustomerTagDescPresenter_MembersInjector implements MembersInjector<CustomerTagDescPresenter> {
  /**
   * Each provider is stored instead of its value, so every injectMembers call fetches again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CustomerTagDescPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CustomerTagDescPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CustomerTagDescPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A second call on the same presenter overwrites all four fields with the providers' latest
   * values.
   */
  @Override
  public void injectMembers(CustomerTagDescPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The argument is assigned as given, with no null check.
   */
  public static void injectMErrorHandler(CustomerTagDescPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CustomerTagDescPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CustomerTagDescPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CustomerTagDescPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
