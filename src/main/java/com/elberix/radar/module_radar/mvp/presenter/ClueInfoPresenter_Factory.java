/*
 * Builds ClueInfoPresenter instances from nine providers: the model and view go to its
 * constructor, and the rest are set afterwards through the static setters of
 * ClueInfoPresenter_MembersInjector. get() delegates to provideInstance with the stored providers,
 * so every get() call yields a new presenter and asks each eager provider for a value again at
 * that moment. Three dependencies (the client list model, the client clue model and the
 * MiniProgramPresenter) are handed over as Lazy wrappers, so their providers are not called until
 * the presenter first asks for them.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.ClientListContract;
import com.elberix.radar.module_radar.mvp.contract.ClueInfoContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClueInfoPresenter_Factory implements Factory<ClueInfoPresenter> {
  private final Provider<ClueInfoContract.Model> modelProvider;

  private final Provider<ClueInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ClientListContract.Model> clientModelProvider;

  private final Provider<ClientClueContract.Model> clueModelProvider;

  private final Provider<MiniProgramPresenter> miniProgramPresenterProvider;

  /**
   * Only stores the providers; none is invoked here, so building the factory creates no
   * dependency.
   */
  public ClueInfoPresenter_Factory(Provider<ClueInfoContract.Model> modelProvider,
      Provider<ClueInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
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

  @Override
  public ClueInfoPresenter get() {
    // Nothing is cached in the factory: each call constructs and fills a separate presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, clientModelProvider,
        clueModelProvider, miniProgramPresenterProvider);
  }

  public static ClueInfoPresenter provideInstance(
      Provider<ClueInfoContract.Model> modelProvider,
      Provider<ClueInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClientListContract.Model> clientModelProvider,
      Provider<ClientClueContract.Model> clueModelProvider,
      Provider<MiniProgramPresenter> miniProgramPresenterProvider) {
    // Construction comes first because the setters below need an instance, so the fields they
    // assign are still unset while the ClueInfoPresenter constructor runs and cannot be used
    // there.
    ClueInfoPresenter instance = new ClueInfoPresenter(modelProvider.get(), rootViewProvider.get());
    ClueInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClueInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClueInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClueInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it on the first get() and returns
    // that same value afterwards, so one presenter never sees two different client models, and a
    // presenter that never touches it never creates one.
    ClueInfoPresenter_MembersInjector.injectClientModel(instance, DoubleCheck.lazy(clientModelProvider));
    ClueInfoPresenter_MembersInjector.injectClueModel(instance, DoubleCheck.lazy(clueModelProvider));
    ClueInfoPresenter_MembersInjector.injectMiniProgramPresenter(instance, DoubleCheck.lazy(miniProgramPresenterProvider));
    return instance;
  }

  /**
   * Returns a new factory wired with the same nine providers, the same as calling the constructor.
   */
  public static ClueInfoPresenter_Factory create(
      Provider<ClueInfoContract.Model> modelProvider,
      Provider<ClueInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClientListContract.Model> clientModelProvider,
      Provider<ClientClueContract.Model> clueModelProvider,
      Provider<MiniProgramPresenter> miniProgramPresenterProvider) {
    return new ClueInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, clientModelProvider, clueModelProvider, miniProgramPresenterProvider);
  }

  /**
   * Builds a presenter from ready values with no field setting, so the error handler, application,
   * image loader, app manager and the three Lazy fields stay unset unless the caller assigns them.
   */
  public static ClueInfoPresenter newClueInfoPresenter(ClueInfoContract.Model model,
      ClueInfoContract.View rootView) {
    return new ClueInfoPresenter(model, rootView);
  }
}
