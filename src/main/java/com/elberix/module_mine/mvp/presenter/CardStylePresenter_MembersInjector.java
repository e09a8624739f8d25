/*
 * Fills the four injected fields of a CardStylePresenter from Dagger providers, as a
 * MembersInjector. The constructor, or the static create, keeps one provider per field.
 * injectMembers asks each provider for a value and passes it to the matching public static setter.
 * Each setter writes the presenter's package-visible field directly. The presenter's factory uses
 * these same setters after construction, so fields are set the same way whichever path builds the
 * presenter.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardStylePresenter_MembersInjector
    implements MembersInjector<CardStylePresenter> {
  /**
   * Providers are kept and read lazily: each one is read only when injectMembers runs, once per
   * call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CardStylePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CardStylePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CardStylePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CardStylePresenter instance) {
    // Sets the error handler, application, image loader and app manager in that order. A repeated
    // call overwrites all four with the providers' current values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(CardStylePresenter instance, RxErrorHandler mErrorHandler) {
    // A direct assignment with no null check; whatever the provider yields, null included, is
    // stored.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CardStylePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CardStylePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CardStylePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
