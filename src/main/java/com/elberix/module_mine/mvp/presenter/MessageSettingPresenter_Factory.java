/*
 * Builds MessageSettingPresenter instances for Dagger. The model and view providers go to the
 * constructor, and the other four providers fill the injected fields through
 * MessageSettingPresenter_MembersInjector after the object exists. The factory's get() and direct
 * callers both go through the static provideInstance. create only wraps providers, and
 * newMessageSettingPresenter builds without field injection.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.MessageSettingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MessageSettingPresenter: constructor arguments first, then the injected fields. Every
 * get() builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class MessageSettingPresenter_Factory implements Factory<MessageSettingPresenter> {
  /**
   * Resolved once per presenter, as are the other five providers.
   */
  private final Provider<MessageSettingContract.Model> modelProvider;

  private final Provider<MessageSettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unresolved until get() asks for a presenter.
   */
  public MessageSettingPresenter_Factory(Provider<MessageSettingContract.Model> modelProvider,
      Provider<MessageSettingContract.View> rootViewProvider,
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
  public MessageSettingPresenter get() {
    // A new presenter on each call, with every provider asked again.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MessageSettingPresenter provideInstance(Provider<MessageSettingContract.Model> modelProvider,
      Provider<MessageSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The fields are set only after the constructor has returned, so it cannot use them. Providers
    // are read in the order model, view, error handler, application, image loader, app manager.
    MessageSettingPresenter instance = new MessageSettingPresenter(modelProvider.get(), rootViewProvider.get());
    MessageSettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MessageSettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MessageSettingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MessageSettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MessageSettingPresenter_Factory create(Provider<MessageSettingContract.Model> modelProvider,
      Provider<MessageSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Returns a fresh factory over the given providers and calls none of them.
    return new MessageSettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MessageSettingPresenter newMessageSettingPresenter(MessageSettingContract.Model model, MessageSettingContract.View rootView) {
    // The four injected fields remain null on this presenter until a members injector sets them.
    return new MessageSettingPresenter(model, rootView);
  }
}
