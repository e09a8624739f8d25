/*
 * Writes four framework objects into a ClientInteractionPresenter that was built elsewhere: the
 * RxErrorHandler, the Application, the ImageLoader and the AppManager. The four providers are
 * stored when this injector is constructed. Each injectMembers call asks every provider for one
 * value and passes it to the matching static setter, which assigns the presenter's field directly.
 * The static setters need no injector instance, so other code holding the values can fill a
 * presenter the same way.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the injected fields of a ClientInteractionPresenter that already exists.
 */
public final class ClientInteractionPresenter_MembersInjector implements MembersInjector<ClientInteractionPresenter> {
  /**
   * The provider is kept instead of its value, so every injectMembers call asks it again. Whether
   * it returns the same object each time depends on how it was bound.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClientInteractionPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ClientInteractionPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ClientInteractionPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The fields are written in declaration order, and no value is checked. A provider that returns
   * null leaves that field null on the presenter.
   */
  @Override
  public void injectMembers(ClientInteractionPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ClientInteractionPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ClientInteractionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ClientInteractionPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ClientInteractionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
