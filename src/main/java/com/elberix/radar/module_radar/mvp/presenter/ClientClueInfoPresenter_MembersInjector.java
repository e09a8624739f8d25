/*
 * Writes the seven injected fields of an existing ClientClueInfoPresenter from stored providers.
 * ClientClueInfoPresenter_Factory also calls its static setters directly, right after
 * construction. injectMembers fetches the error handler, application, image loader and app manager
 * at once. It wraps the client model, clue model and mini program providers in DoubleCheck lazies,
 * so those resolve on first use. Each setter assigns one package-visible field with no check, so
 * passing null simply stores null.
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

public final class ClientClueInfoPresenter_MembersInjector implements MembersInjector<ClientClueInfoPresenter> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches values at the time it
   * runs.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ClientListContract.Model> clientModelProvider;

  private final Provider<ClientClueContract.Model> clueModelProvider;

  private final Provider<MiniProgramPresenter> miniProgramPresenterProvider;

  public ClientClueInfoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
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

  /**
   * Only stores the providers. No provider is called until injectMembers runs.
   */
  public static MembersInjector<ClientClueInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientListContract.Model> clientModelProvider,
      Provider<ClientClueContract.Model> clueModelProvider,
      Provider<MiniProgramPresenter> miniProgramPresenterProvider) {
    return new ClientClueInfoPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        clientModelProvider,
        clueModelProvider,
        miniProgramPresenterProvider);
  }

  /**
   * Calling this again on the same presenter overwrites every field with new values and new Lazy
   * wrappers. Anything cached by the earlier wrappers is then dropped from the presenter.
   */
  @Override
  public void injectMembers(ClientClueInfoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    // The three Lazy fields stay unresolved until their first get(). In ClientClueInfoPresenter,
    // clueModel is used only when muting a clue, so a screen that only loads data never creates
    // it.
    injectClientModel(instance, DoubleCheck.lazy(clientModelProvider));
    injectClueModel(instance, DoubleCheck.lazy(clueModelProvider));
    injectMiniProgramPresenter(instance, DoubleCheck.lazy(miniProgramPresenterProvider));
  }

  /**
   * These setters are static, and the factory calls them without an injector instance. The fields
   * they write are package-visible, so this class has to stay in the presenter's package.
   */
  public static void injectMErrorHandler(
      ClientClueInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ClientClueInfoPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ClientClueInfoPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ClientClueInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectClientModel(ClientClueInfoPresenter instance,
      Lazy<ClientListContract.Model> clientModel) {
    instance.clientModel = clientModel;
  }

  public static void injectClueModel(ClientClueInfoPresenter instance,
      Lazy<ClientClueContract.Model> clueModel) {
    instance.clueModel = clueModel;
  }

  /**
   * The mini program presenter is reached only through generateSmsSharingTxt, which calls get() on
   * this wrapper.
   */
  public static void injectMiniProgramPresenter(ClientClueInfoPresenter instance,
      Lazy<MiniProgramPresenter> miniProgramPresenter) {
    instance.miniProgramPresenter = miniProgramPresenter;
  }
}
