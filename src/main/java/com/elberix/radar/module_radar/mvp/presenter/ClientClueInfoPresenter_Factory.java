/*
 * Builds ClientClueInfoPresenter instances for Dagger. Each get() constructs a presenter from the
 * model and view providers, then fills its seven injected fields through the static setters of
 * ClientClueInfoPresenter_MembersInjector. Four fields receive values fetched immediately. The
 * client model, clue model and mini program presenter receive DoubleCheck Lazy wrappers, so they
 * are created only when the presenter first uses them. create bundles the nine providers into a
 * factory, and newClientClueInfoPresenter builds a bare presenter with none of its fields
 * injected.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;
import com.elberix.radar.module_radar.mvp.contract.ClientListContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientClueInfoPresenter_Factory implements Factory<ClientClueInfoPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining seven providers feed fields.
   */
  private final Provider<ClientClueInfoContract.Model> modelProvider;

  private final Provider<ClientClueInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ClientListContract.Model> clientModelProvider;

  private final Provider<ClientClueContract.Model> clueModelProvider;

  private final Provider<MiniProgramPresenter> miniProgramPresenterProvider;

  public ClientClueInfoPresenter_Factory(
      Provider<ClientClueInfoContract.Model> modelProvider,
      Provider<ClientClueInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientListContract.Model> clientModelProvider,
      Provider<ClientClueContract.Model> clueModelProvider,
      Provider<MiniProgramPresenter> miniProgramPresenterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.clientModelProvider = clientModelProvider;
    this.clueModelProvider = clueModelProvider;
    this.miniProgramPresenterProvider = miniProgramPresenterProvider;
  }

  /**
   * Every call builds a new presenter, because this class keeps no cached instance.
   */
  @Override
  public ClientClueInfoPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        clientModelProvider,
        clueModelProvider,
        miniProgramPresenterProvider);
  }

  /**
   * The steps run in order: construct, inject every field, return. A caller therefore never
   * receives a half-filled presenter, unless a provider itself returns null.
   */
  public static ClientClueInfoPresenter provideInstance(
      Provider<ClientClueInfoContract.Model> modelProvider,
      Provider<ClientClueInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientListContract.Model> clientModelProvider,
      Provider<ClientClueContract.Model> clueModelProvider,
      Provider<MiniProgramPresenter> miniProgramPresenterProvider) {
    // The model and view providers are asked once per presenter. Each presenter gets whatever they
    // return at that moment.
    ClientClueInfoPresenter instance =
        new ClientClueInfoPresenter(modelProvider.get(), rootViewProvider.get());
    ClientClueInfoPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ClientClueInfoPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ClientClueInfoPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    ClientClueInfoPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // A new DoubleCheck is made for each presenter, so two presenters never share a cached value
    // through this wrapper. The underlying provider may still return a shared object.
    ClientClueInfoPresenter_MembersInjector.injectClientModel(
        instance, DoubleCheck.lazy(clientModelProvider));
    ClientClueInfoPresenter_MembersInjector.injectClueModel(
        instance, DoubleCheck.lazy(clueModelProvider));
    ClientClueInfoPresenter_MembersInjector.injectMiniProgramPresenter(
        instance, DoubleCheck.lazy(miniProgramPresenterProvider));
    return instance;
  }

  /**
   * Only stores the providers. None of them is called until get() runs.
   */
  public static ClientClueInfoPresenter_Factory create(
      Provider<ClientClueInfoContract.Model> modelProvider,
      Provider<ClientClueInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClientListContract.Model> clientModelProvider,
      Provider<ClientClueContract.Model> clueModelProvider,
      Provider<MiniProgramPresenter> miniProgramPresenterProvider) {
    return new ClientClueInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        clientModelProvider,
        clueModelProvider,
        miniProgramPresenterProvider);
  }

  /**
   * Runs the constructor alone, so mErrorHandler and the three Lazy fields stay null. A caller
   * must inject them before using methods that need them; for example, generateSmsSharingTxt calls
   * miniProgramPresenter.get().
   */
  public static ClientClueInfoPresenter newClientClueInfoPresenter(
      ClientClueInfoContract.Model model, ClientClueInfoContract.View rootView) {
    return new ClientClueInfoPresenter(model, rootView);
  }
}
