/*
 * Fills the five injected fields of a CardShareSettingPresenter from Dagger providers, as a
 * MembersInjector. The constructor, or the static create, stores one provider per field.
 * injectMembers asks each provider for a value and passes it to the matching public static setter.
 * Each setter assigns the presenter's package-visible field directly. The presenter's factory
 * calls these same static setters right after construction, so both injection paths set the fields
 * the same way.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_mine.mvp.ui.adapter.CardShareAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardShareSettingPresenter_MembersInjector
    implements MembersInjector<CardShareSettingPresenter> {
  /**
   * None of these providers is read when the injector is built; each is read once for every
   * injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CardShareAdapter> mAdapterProvider;

  public CardShareSettingPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CardShareAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Equivalent to the constructor; it exists as a static entry point and takes the providers in
   * the same order.
   */
  public static MembersInjector<CardShareSettingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CardShareAdapter> mAdapterProvider) {
    return new CardShareSettingPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(CardShareSettingPresenter instance) {
    // Sets the error handler, application, image loader, app manager and then the adapter. Calling
    // this again overwrites every field with whatever the providers give at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(
      CardShareSettingPresenter instance, RxErrorHandler mErrorHandler) {
    // A bare field write with no check, so a null from the provider is stored as null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CardShareSettingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CardShareSettingPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CardShareSettingPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Supplies the adapter that the presenter's onCreate fills with the loaded share entries; it
   * must be set before that lifecycle event fires.
   */
  public static void injectMAdapter(
      CardShareSettingPresenter instance, CardShareAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
