/*
 * Builds PhoneContactPresenter instances for Dagger from seven providers. get delegates to
 * provideInstance, which runs the constructor with the model and view, then sets the remaining
 * fields through PhoneContactPresenter_MembersInjector's static helpers. create and the
 * constructor only keep the providers. newPhoneContactPresenter runs the constructor alone and
 * leaves every injected field unset.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.radar.module_radar.mvp.contract.PhoneContactContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneContactPresenter_Factory implements Factory<PhoneContactPresenter> {
  private final Provider<PhoneContactContract.Model> modelProvider;

  private final Provider<PhoneContactContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<UserInfoSaverPresenter> saverProvider;

  public PhoneContactPresenter_Factory(
      Provider<PhoneContactContract.Model> modelProvider,
      Provider<PhoneContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserInfoSaverPresenter> saverProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.saverProvider = saverProvider;
  }

  /**
   * Each call builds a new presenter and asks every provider again.
   */
  @Override
  public PhoneContactPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, saverProvider);
  }

  public static PhoneContactPresenter provideInstance(
      Provider<PhoneContactContract.Model> modelProvider,
      Provider<PhoneContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserInfoSaverPresenter> saverProvider) {
    // Model and view go to the constructor. The other dependencies are set as fields afterwards,
    // so they are still null while the constructor runs.
    PhoneContactPresenter instance = new PhoneContactPresenter(modelProvider.get(), rootViewProvider.get());
    PhoneContactPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PhoneContactPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PhoneContactPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PhoneContactPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // saverProvider is wrapped, not called. The saver presenter is first obtained when the
    // presenter calls get on this Lazy, and that value is kept for later calls.
    PhoneContactPresenter_MembersInjector.injectSaver(instance, DoubleCheck.lazy(saverProvider));
    return instance;
  }

  public static PhoneContactPresenter_Factory create(
      Provider<PhoneContactContract.Model> modelProvider,
      Provider<PhoneContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserInfoSaverPresenter> saverProvider) {
    return new PhoneContactPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, saverProvider);
  }

  /**
   * The result has no error handler, saver or other injected field until a members injector sets
   * them.
   */
  public static PhoneContactPresenter newPhoneContactPresenter(PhoneContactContract.Model model,
      PhoneContactContract.View rootView) {
    return new PhoneContactPresenter(model, rootView);
  }
}
