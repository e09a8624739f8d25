/*
 * Creates SettingResetPasswordPresenter objects from six providers. get() delegates to the static
 * provideInstance, which resolves the model and view for the constructor. It then sets the error
 * handler, application, image loader and app manager through
 * SettingResetPasswordPresenter_MembersInjector. Nothing is cached, so every get() yields a new
 * presenter, and any reuse must come from whatever holds this factory.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_userinfo.mvp.contract.SettingResetPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingResetPasswordPresenter_Factory implements Factory<SettingResetPasswordPresenter> {
  /**
   * Stored as providers so that resolution waits for each get() call; the constructor only keeps
   * the references.
   */
  private final Provider<SettingResetPasswordContract.Model> modelProvider;
  private final Provider<SettingResetPasswordContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public SettingResetPasswordPresenter_Factory(Provider<SettingResetPasswordContract.Model> modelProvider,
                                               Provider<SettingResetPasswordContract.View> rootViewProvider,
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
   * Instance entry point for the Factory interface. All construction sits in the static
   * provideInstance so it can also be called without a factory object.
   */
  @Override
  public SettingResetPasswordPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SettingResetPasswordPresenter provideInstance(Provider<SettingResetPasswordContract.Model> modelProvider,
                                                              Provider<SettingResetPasswordContract.View> rootViewProvider,
                                                              Provider<RxErrorHandler> mErrorHandlerProvider,
                                                              Provider<Application> mApplicationProvider,
                                                              Provider<ImageLoader> mImageLoaderProvider,
                                                              Provider<AppManager> mAppManagerProvider) {
    // The presenter must exist before its fields can be assigned. If any provider throws, the
    // exception propagates and no partly injected presenter is returned.
    SettingResetPasswordPresenter instance = new SettingResetPasswordPresenter(modelProvider.get(), rootViewProvider.get());
    SettingResetPasswordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SettingResetPasswordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SettingResetPasswordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SettingResetPasswordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, offered as a static method so callers need only this class's name.
   */
  public static SettingResetPasswordPresenter_Factory create(Provider<SettingResetPasswordContract.Model> modelProvider,
                                                             Provider<SettingResetPasswordContract.View> rootViewProvider,
                                                             Provider<RxErrorHandler> mErrorHandlerProvider,
                                                             Provider<Application> mApplicationProvider,
                                                             Provider<ImageLoader> mImageLoaderProvider,
                                                             Provider<AppManager> mAppManagerProvider) {
    return new SettingResetPasswordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SettingResetPasswordPresenter newSettingResetPasswordPresenter(SettingResetPasswordContract.Model model, SettingResetPasswordContract.View rootView) {
    return new SettingResetPasswordPresenter(model, rootView);
  }
}
