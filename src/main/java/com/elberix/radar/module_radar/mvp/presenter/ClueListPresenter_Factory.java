/*
 * Builds ClueListPresenter instances. get() passes the stored providers to provideInstance, which
 * constructs the presenter from the model and view and then assigns its remaining fields through
 * ClueListPresenter_MembersInjector's static setters. Each get() call yields a new presenter with
 * fresh values from the four eager providers. The shared clue model is handed over as a Lazy
 * wrapper, so its provider runs only when the presenter first needs it.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.ClueListContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClueListPresenter_Factory implements Factory<ClueListPresenter> {
  private final Provider<ClueListContract.Model> modelProvider;

  private final Provider<ClueListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ClientClueContract.Model> commonModelProvider;

  /**
   * Stores the seven providers without calling any of them.
   */
  public ClueListPresenter_Factory(Provider<ClueListContract.Model> modelProvider,
      Provider<ClueListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueContract.Model> commonModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public ClueListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, commonModelProvider);
  }

  public static ClueListPresenter provideInstance(Provider<ClueListContract.Model> modelProvider,
      Provider<ClueListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueContract.Model> commonModelProvider) {
    // The constructor runs before any field is set, so the presenter's injected fields are still
    // unset inside it.
    ClueListPresenter instance = new ClueListPresenter(modelProvider.get(), rootViewProvider.get());
    ClueListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClueListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClueListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClueListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() and returns that cached model
    // afterwards; ClueListPresenter reaches it only in muteClue.
    ClueListPresenter_MembersInjector.injectCommonModel(instance, DoubleCheck.lazy(commonModelProvider));
    return instance;
  }

  /**
   * Returns a new factory wired with the same seven providers, the same as calling the
   * constructor.
   */
  public static ClueListPresenter_Factory create(Provider<ClueListContract.Model> modelProvider,
      Provider<ClueListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClientClueContract.Model> commonModelProvider) {
    return new ClueListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, commonModelProvider);
  }

  /**
   * Constructs without setting fields, so mErrorHandler, the other injected references and
   * commonModel stay unset; callers must assign them before the loading methods or muteClue use
   * them.
   */
  public static ClueListPresenter newClueListPresenter(ClueListContract.Model model,
      ClueListContract.View rootView) {
    return new ClueListPresenter(model, rootView);
  }
}
