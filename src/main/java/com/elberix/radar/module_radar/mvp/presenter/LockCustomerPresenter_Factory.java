/*
 * Builds LockCustomerPresenter instances for Dagger. The model and view go to the constructor,
 * then the four remaining dependencies are written straight into the presenter's fields through
 * the static setters of LockCustomerPresenter_MembersInjector. Each get() reads every provider
 * again and returns a new presenter, because nothing is cached here. create() only stores the
 * providers, while newLockCustomerPresenter builds a presenter with no field injection at all.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;
import com.elberix.radar.module_radar.mvp.contract.LockCustomerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates LockCustomerPresenter with the model and view through its constructor and the other dependencies
 * through field injection.
 */
public final class LockCustomerPresenter_Factory implements Factory<LockCustomerPresenter> {
  /**
   * Supplies the constructor's model argument; it is read once per get(), together with the view
   * provider below.
   */
  private final Provider<LockCustomerContract.Model> modelProvider;

  private final Provider<LockCustomerContract.View> rootViewProvider;

  /**
   * These four providers feed the field injections in provideInstance, and their order here
   * matches the order of those inject calls.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LockCustomerPresenter_Factory(Provider<LockCustomerContract.Model> modelProvider,
      Provider<LockCustomerContract.View> rootViewProvider,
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
  public LockCustomerPresenter get() {
    // Each call builds a fresh presenter, so two calls never share an instance unless a caller
    // caches one.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static LockCustomerPresenter provideInstance(Provider<LockCustomerContract.Model> modelProvider,
      Provider<LockCustomerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The instance must exist before its fields can be set, so construction comes first. The four
    // injected fields stay null until the lines below run, which means the constructor cannot use
    // them.
    LockCustomerPresenter instance = new LockCustomerPresenter(modelProvider.get(), rootViewProvider.get());
    LockCustomerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LockCustomerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LockCustomerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LockCustomerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LockCustomerPresenter_Factory create(Provider<LockCustomerContract.Model> modelProvider,
      Provider<LockCustomerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; no provider is read until get() is called.
    return new LockCustomerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static LockCustomerPresenter newLockCustomerPresenter(LockCustomerContract.Model model,
      LockCustomerContract.View rootView) {
    // Returns a presenter whose four injected fields are all still null. The caller fills them,
    // for example through LockCustomerPresenter_MembersInjector.injectMembers, before
    // loadLockCustomerConfig hands mErrorHandler to a subscriber.
    return new LockCustomerPresenter(model, rootView);
  }
}
