/*
 * Sets ClientListPresenter's injected fields from Dagger providers. injectMembers resolves each
 * provider on every call and passes the value to one static setter per field. The factory calls
 * those same setters directly after construction. The setters write the presenter's
 * package-private fields, which is why this class sits in the same package.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientListPresenter_MembersInjector implements MembersInjector<ClientListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ClientCluePresenter> clientCluePresenterProvider;

  public ClientListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.clientCluePresenterProvider = clientCluePresenterProvider;
  }

  public static MembersInjector<ClientListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClientCluePresenter> clientCluePresenterProvider) {
    return new ClientListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, clientCluePresenterProvider);
  }

  @Override
  public void injectMembers(ClientListPresenter instance) {
    // Each call resolves every provider again, so reinjecting an instance replaces all five fields
    // with whatever the providers return at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectClientCluePresenter(instance, clientCluePresenterProvider.get());
  }

  public static void injectMErrorHandler(ClientListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment: a null value is stored as is and would reach ErrorHandleSubscriber when
    // loadData subscribes.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ClientListPresenter instance, Application mApplication) {
    // Same direct assignment; the field is cleared again in the presenter's onDestroy.
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ClientListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ClientListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectClientCluePresenter(ClientListPresenter instance,
      ClientCluePresenter clientCluePresenter) {
    // Direct assignment like the other setters, done both by injectMembers and by the factory.
    instance.clientCluePresenter = clientCluePresenter;
  }
}
