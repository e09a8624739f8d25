/*
 * Fills the four injected fields of a CardInfoPresenter from Dagger providers, as a
 * MembersInjector. The constructor, or the equivalent static create, keeps one provider per field.
 * injectMembers asks each provider for a value and hands it to the matching static setter. Each
 * setter writes straight into the presenter's field, which compiles only because the presenter is
 * in this package and those fields are not private. The setters are public and static, so other
 * code can fill a single field without building an injector.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardInfoPresenter_MembersInjector
    implements MembersInjector<CardInfoPresenter> {
  /**
   * Each provider is read only inside injectMembers, once per call, and never at construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CardInfoPresenter_MembersInjector(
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
   * Same result as calling the constructor; kept as a static entry point that takes the four
   * providers in the same order.
   */
  public static MembersInjector<CardInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CardInfoPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CardInfoPresenter instance) {
    // Fields are set in a fixed order: error handler, application, image loader, app manager. Each
    // setter overwrites whatever the field held before, so calling injectMembers twice replaces
    // all four values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      CardInfoPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain assignment with no null check, so a provider that yields null leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CardInfoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CardInfoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CardInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
