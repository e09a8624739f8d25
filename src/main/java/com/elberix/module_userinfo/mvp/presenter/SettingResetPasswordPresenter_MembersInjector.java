/*
 * Assigns the four @Inject fields of SettingResetPasswordPresenter from stored providers.
 * injectMembers resolves each provider once, in the order error handler, application, image
 * loader, app manager, and hands each value to a static setter.
 * SettingResetPasswordPresenter_Factory calls the same setters right after it constructs the
 * presenter, so either path leaves the fields set the same way. The presenter's onDestroy later
 * sets all four to null.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingResetPasswordPresenter_MembersInjector implements MembersInjector<SettingResetPasswordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public SettingResetPasswordPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                       Provider<Application> mApplicationProvider,
                                                       Provider<ImageLoader> mImageLoaderProvider,
                                                       Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<SettingResetPasswordPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                                      Provider<Application> mApplicationProvider,
                                                                      Provider<ImageLoader> mImageLoaderProvider,
                                                                      Provider<AppManager> mAppManagerProvider) {
    return new SettingResetPasswordPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Needed when the presenter was built without the factory, for example through
   * newSettingResetPasswordPresenter. Calling it again overwrites the fields with fresh provider
   * values.
   */
  @Override
  public void injectMembers(SettingResetPasswordPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field write with no null check. The presenter's fields have package access, which is
   * what lets this class in the same package reach them.
   */
  public static void injectMErrorHandler(SettingResetPasswordPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SettingResetPasswordPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SettingResetPasswordPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SettingResetPasswordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
