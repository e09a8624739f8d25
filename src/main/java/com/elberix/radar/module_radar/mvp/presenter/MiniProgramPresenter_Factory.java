/*
 * Builds MiniProgramPresenter instances for Dagger. Its constructor takes the model and view, and
 * the error handler, application, image loader and app manager are then written into its fields
 * through MiniProgramPresenter_MembersInjector's static setters. Every get() reads all six
 * providers again and returns a new presenter. create() merely wraps the providers, and
 * newMiniProgramPresenter constructs a presenter with none of its fields injected.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;
import com.elberix.radar.module_radar.mvp.contract.MiniProgramContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MiniProgramPresenter with the model and view through its constructor and the other dependencies
 * through field injection.
 */
public final class MiniProgramPresenter_Factory implements Factory<MiniProgramPresenter> {
  /**
   * Supplies the model for the constructor; read once for each presenter that get() builds.
   */
  private final Provider<MiniProgramContract.Model> modelProvider;

  private final Provider<MiniProgramContract.View> rootViewProvider;

  /**
   * The remaining providers serve only the field injections in provideInstance, in the same order
   * as the inject calls there.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MiniProgramPresenter_Factory(Provider<MiniProgramContract.Model> modelProvider,
      Provider<MiniProgramContract.View> rootViewProvider,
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
  public MiniProgramPresenter get() {
    // No instance is kept, so every call yields a new presenter even though the presenter class is
    // activity-scoped; any sharing is left to whoever holds this factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MiniProgramPresenter provideInstance(Provider<MiniProgramContract.Model> modelProvider,
      Provider<MiniProgramContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction must come before field injection, so the constructor runs while the four
    // injected fields are still null and only receives the model and view.
    MiniProgramPresenter instance = new MiniProgramPresenter(modelProvider.get(), rootViewProvider.get());
    MiniProgramPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MiniProgramPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MiniProgramPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MiniProgramPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MiniProgramPresenter_Factory create(Provider<MiniProgramContract.Model> modelProvider,
      Provider<MiniProgramContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers without reading any of them; the first reads happen in get().
    return new MiniProgramPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MiniProgramPresenter newMiniProgramPresenter(MiniProgramContract.Model model,
      MiniProgramContract.View rootView) {
    // The returned presenter has null injected fields; generateSmsSharingTxt passes mErrorHandler
    // to its subscriber, so the caller sets the fields first.
    return new MiniProgramPresenter(model, rootView);
  }
}
