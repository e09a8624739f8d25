/*
 * Builds MakeCardFirstPresenter instances for Dagger. The model and view providers feed the
 * constructor, and the other four providers fill the injected fields through
 * MakeCardFirstPresenter_MembersInjector. get() and the static provideInstance share one
 * construction path, and create only wraps providers in a new factory. newMakeCardFirstPresenter
 * skips field injection.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.MakeCardFirstContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MakeCardFirstPresenter: constructor arguments first, then the injected fields. Every
 * get() builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class MakeCardFirstPresenter_Factory implements Factory<MakeCardFirstPresenter> {
  /**
   * Asked once per presenter, as are the other providers held here.
   */
  private final Provider<MakeCardFirstContract.Model> modelProvider;

  private final Provider<MakeCardFirstContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are stored unresolved; nothing is looked up until get().
   */
  public MakeCardFirstPresenter_Factory(Provider<MakeCardFirstContract.Model> modelProvider,
      Provider<MakeCardFirstContract.View> rootViewProvider,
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
  public MakeCardFirstPresenter get() {
    // Every call resolves all six providers again and returns a fresh presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MakeCardFirstPresenter provideInstance(Provider<MakeCardFirstContract.Model> modelProvider,
      Provider<MakeCardFirstContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before any field is set, so mErrorHandler and the others are still null
    // inside it. The providers are read in the order model, view, error handler, application,
    // image loader, app manager.
    MakeCardFirstPresenter instance = new MakeCardFirstPresenter(modelProvider.get(), rootViewProvider.get());
    MakeCardFirstPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MakeCardFirstPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MakeCardFirstPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MakeCardFirstPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory around the given providers without calling any of them.
   */
  public static MakeCardFirstPresenter_Factory create(Provider<MakeCardFirstContract.Model> modelProvider,
      Provider<MakeCardFirstContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MakeCardFirstPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four injected fields stay null on a presenter made here until a members injector sets
   * them, and fetchCardInfo passes mErrorHandler to its subscriber.
   */
  public static MakeCardFirstPresenter newMakeCardFirstPresenter(MakeCardFirstContract.Model model, MakeCardFirstContract.View rootView) {
    return new MakeCardFirstPresenter(model, rootView);
  }
}
