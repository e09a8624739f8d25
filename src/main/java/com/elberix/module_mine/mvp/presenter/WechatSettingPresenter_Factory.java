/*
 * Assembles a WechatSettingPresenter from six Dagger providers: the contract's model and view go
 * into the constructor, then four framework objects go into its injected fields. The instance
 * method get() and the static provideInstance share one code path, so the presenter can be built
 * either from a factory object or straight from the providers. Field writes call
 * WechatSettingPresenter_MembersInjector's static methods, which keeps the order identical to the
 * injector's injectMembers.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.WechatSettingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates WechatSettingPresenter: constructor arguments first, then the injected fields. Every
 * get() builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class WechatSettingPresenter_Factory implements Factory<WechatSettingPresenter> {
  /**
   * All six providers are stored and read anew on each get(), so any sharing of the produced
   * objects depends on the providers themselves.
   */
  private final Provider<WechatSettingContract.Model> modelProvider;

  private final Provider<WechatSettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WechatSettingPresenter_Factory(Provider<WechatSettingContract.Model> modelProvider,
      Provider<WechatSettingContract.View> rootViewProvider,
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
  public WechatSettingPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static WechatSettingPresenter provideInstance(Provider<WechatSettingContract.Model> modelProvider,
      Provider<WechatSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first, so the @Inject fields are still null while the constructor runs.
    WechatSettingPresenter instance = new WechatSettingPresenter(modelProvider.get(), rootViewProvider.get());
    WechatSettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WechatSettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WechatSettingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // The app manager is the last of the four writes; the object is returned only after all of
    // them have been made.
    WechatSettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WechatSettingPresenter_Factory create(Provider<WechatSettingContract.Model> modelProvider,
      Provider<WechatSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WechatSettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds without field injection; the presenter's save path does not read the four injected
   * fields, which stay null until written through WechatSettingPresenter_MembersInjector.
   */
  public static WechatSettingPresenter newWechatSettingPresenter(WechatSettingContract.Model model, WechatSettingContract.View rootView) {
    return new WechatSettingPresenter(model, rootView);
  }
}
