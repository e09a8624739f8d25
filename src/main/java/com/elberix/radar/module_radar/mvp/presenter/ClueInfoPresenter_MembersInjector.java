/*
 * Sets the seven injectable fields of an existing ClueInfoPresenter. injectMembers pulls a fresh
 * value from each of the first four providers, wraps the remaining three in Lazy holders, and
 * passes each to a static setter. ClueInfoPresenter_Factory calls the same static setters directly
 * after it constructs a presenter, so both paths assign the fields in the same order. The setters
 * write the presenter's fields directly, so those fields must stay visible to this package.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.ClientListContract;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClueInfoPresenter_MembersInjector implements MembersInjector<ClueInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ClientListContract.Model> clientModelProvider;

  private final Provider<ClientClueContract.Model> clueModelProvider;

  private final Provider<MiniProgramPresenter> miniProgramPresenterProvider;

  /**
   * Only keeps references; the providers are called each time injectMembers runs.
   */
  public ClueInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientListContract.Model> clientModelProvider,
      Provider<ClientClueContract.Model> clueModelProvider,
      Provider<MiniProgramPresenter> miniProgramPresenterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.clientModelProvider = clientModelProvider;
    this.clueModelProvider = clueModelProvider;
    this.miniProgramPresenterProvider = miniProgramPresenterProvider;
  }

  public static MembersInjector<ClueInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClientListContract.Model> clientModelProvider,
      Provider<ClientClueContract.Model> clueModelProvider,
      Provider<MiniProgramPresenter> miniProgramPresenterProvider) {
    return new ClueInfoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, clientModelProvider, clueModelProvider, miniProgramPresenterProvider);
  }

  /**
   * Can be run more than once on the same presenter; each run replaces every field, including new
   * Lazy wrappers that do not carry over any value an earlier wrapper had created.
   */
  @Override
  public void injectMembers(ClueInfoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    // The Lazy defers creating the client list model until the presenter first calls get() on it,
    // then returns that cached value on later calls.
    injectClientModel(instance, DoubleCheck.lazy(clientModelProvider));
    injectClueModel(instance, DoubleCheck.lazy(clueModelProvider));
    injectMiniProgramPresenter(instance, DoubleCheck.lazy(miniProgramPresenterProvider));
  }

  /**
   * Plain field assignment with no null check; passing null leaves the field null.
   */
  public static void injectMErrorHandler(ClueInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ClueInfoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ClueInfoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ClueInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the Lazy holder itself, not a model, so the provider behind it runs only when the
   * presenter calls clientModel.get().
   */
  public static void injectClientModel(ClueInfoPresenter instance,
      Lazy<ClientListContract.Model> clientModel) {
    instance.clientModel = clientModel;
  }

  public static void injectClueModel(ClueInfoPresenter instance,
      Lazy<ClientClueContract.Model> clueModel) {
    instance.clueModel = clueModel;
  }

  public static void injectMiniProgramPresenter(ClueInfoPresenter instance,
      Lazy<MiniProgramPresenter> miniProgramPresenter) {
    instance.miniProgramPresenter = miniProgramPresenter;
  }
}
