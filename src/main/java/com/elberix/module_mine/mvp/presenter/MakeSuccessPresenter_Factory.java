/*
 * Builds MakeSuccessPresenter instances for Dagger from six providers. The model and view feed the
 * constructor, and the remaining four are written into fields through
 * MakeSuccessPresenter_MembersInjector once the object exists. get() delegates to the static
 * provideInstance, and create returns a new factory around the providers. newMakeSuccessPresenter
 * builds without setting fields.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.MakeSuccessContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MakeSuccessPresenter: constructor arguments first, then the injected fields. Every get()
 * builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class MakeSuccessPresenter_Factory implements Factory<MakeSuccessPresenter> {
  /**
   * Read once for each presenter built, like the other providers held here.
   */
  private final Provider<MakeSuccessContract.Model> modelProvider;

  private final Provider<MakeSuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is resolved until get().
   */
  public MakeSuccessPresenter_Factory(Provider<MakeSuccessContract.Model> modelProvider,
      Provider<MakeSuccessContract.View> rootViewProvider,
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
  public MakeSuccessPresenter get() {
    // Each call resolves every provider again and returns a new presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MakeSuccessPresenter provideInstance(Provider<MakeSuccessContract.Model> modelProvider,
      Provider<MakeSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Field injection follows construction, so the constructor sees none of the injected fields.
    // Providers are read as model, view, error handler, application, image loader, app manager.
    MakeSuccessPresenter instance = new MakeSuccessPresenter(modelProvider.get(), rootViewProvider.get());
    MakeSuccessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MakeSuccessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MakeSuccessPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MakeSuccessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Creates a new factory each time; the providers are not called here.
   */
  public static MakeSuccessPresenter_Factory create(Provider<MakeSuccessContract.Model> modelProvider,
      Provider<MakeSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MakeSuccessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Presenters made here keep their four injected fields null unless a members injector is run on
   * them.
   */
  public static MakeSuccessPresenter newMakeSuccessPresenter(MakeSuccessContract.Model model, MakeSuccessContract.View rootView) {
    return new MakeSuccessPresenter(model, rootView);
  }
}
