/*
 * Builds CardShareSettingPresenter instances as a Dagger Factory. It keeps seven providers: two
 * feed the presenter's constructor (model and view) and five feed its injected fields. get() hands
 * them all to provideInstance. provideInstance constructs the presenter and then fills the fields
 * through CardShareSettingPresenter_MembersInjector's static setters. create is a static way to
 * build the factory. newCardShareSettingPresenter only calls the constructor, so the injected
 * fields of what it returns stay unset.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_mine.mvp.contract.CardShareSettingContract;
import com.elberix.module_mine.mvp.ui.adapter.CardShareAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardShareSettingPresenter_Factory implements Factory<CardShareSettingPresenter> {
  /**
   * Read only to build the presenter's constructor argument; the view provider below serves the
   * same purpose.
   */
  private final Provider<CardShareSettingContract.Model> modelProvider;

  private final Provider<CardShareSettingContract.View> rootViewProvider;

  /**
   * This provider and the four after it supply values for the injected fields, not for the
   * constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CardShareAdapter> mAdapterProvider;

  public CardShareSettingPresenter_Factory(
      Provider<CardShareSettingContract.Model> modelProvider,
      Provider<CardShareSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CardShareAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public CardShareSettingPresenter get() {
    // The factory keeps no instance of its own, so each get() builds a new presenter and calls
    // get() once on every provider.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  public static CardShareSettingPresenter provideInstance(
      Provider<CardShareSettingContract.Model> modelProvider,
      Provider<CardShareSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CardShareAdapter> mAdapterProvider) {
    // The constructor runs first because the fields are set on an existing object. Until the
    // setters below run, those fields are null, so the constructor cannot rely on them.
    CardShareSettingPresenter instance =
        new CardShareSettingPresenter(modelProvider.get(), rootViewProvider.get());
    // Field values go through the members injector's static setters rather than direct assignment,
    // so field injection stays in one place for both paths.
    CardShareSettingPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CardShareSettingPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CardShareSettingPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CardShareSettingPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // The adapter is set last. After this line all five injected fields hold the providers' values
    // and the instance is returned.
    CardShareSettingPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor and just forwards them.
   */
  public static CardShareSettingPresenter_Factory create(
      Provider<CardShareSettingContract.Model> modelProvider,
      Provider<CardShareSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CardShareAdapter> mAdapterProvider) {
    return new CardShareSettingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  /**
   * Builds a presenter from a ready model and view without touching any provider. The error
   * handler, application, image loader, app manager and adapter stay null unless the caller sets
   * them.
   */
  public static CardShareSettingPresenter newCardShareSettingPresenter(
      CardShareSettingContract.Model model, CardShareSettingContract.View rootView) {
    return new CardShareSettingPresenter(model, rootView);
  }
}
