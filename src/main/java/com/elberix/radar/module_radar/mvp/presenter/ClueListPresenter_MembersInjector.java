/*
 * Fills five dependencies of an existing ClueListPresenter. Four are taken from their providers at
 * once. The ClientClueContract.Model is wrapped in a dagger Lazy, so the model is not obtained
 * until the presenter first reads it. injectMembers passes each value to a static setter that
 * writes the presenter's field, and those setters can also be called on their own.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the injected fields of a ClueListPresenter that already exists.
 */
public final class ClueListPresenter_MembersInjector implements MembersInjector<ClueListPresenter> {
  /**
   * Source of the model behind commonModel. It is never called directly here, only wrapped in a
   * Lazy by injectMembers.
   */
  private final Provider<ClientClueContract.Model> commonModelProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClueListPresenter_MembersInjector(Provider<ClientClueContract.Model> commonModelProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.commonModelProvider = commonModelProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ClueListPresenter> create(Provider<ClientClueContract.Model> commonModelProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ClueListPresenter_MembersInjector(commonModelProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * DoubleCheck.lazy postpones commonModelProvider.get() until the first Lazy.get(), then returns
   * that same object on later reads. The presenter therefore keeps one model however often it asks
   * for it. Each injectMembers call builds a new Lazy, so injecting the same presenter twice can
   * give it a second model.
   */
  @Override
  public void injectMembers(ClueListPresenter instance) {
    injectCommonModel(instance, DoubleCheck.lazy(commonModelProvider));
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * This setter takes the Lazy, not the model, so a caller passing its own Lazy decides when, and
   * whether, the model is built.
   */
  public static void injectCommonModel(ClueListPresenter instance, Lazy<ClientClueContract.Model> commonModel) {
    instance.commonModel = commonModel;
  }

  public static void injectMErrorHandler(ClueListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ClueListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ClueListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ClueListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
