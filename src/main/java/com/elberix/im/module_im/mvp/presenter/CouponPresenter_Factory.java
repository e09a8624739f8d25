/*
 * Builds CouponPresenter instances for Dagger from six providers. Both get and the static
 * provideInstance call the constructor with the model and the view first. They then assign the
 * four field dependencies through CouponPresenter_MembersInjector. Each get call asks every
 * provider again and returns a new presenter; any reuse of one instance across a scope must be
 * handled outside this class.
 */
package com.elberix.im.module_im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.im.module_im.mvp.contract.CouponContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  /**
   * Only these first two providers feed the constructor; the other four are used for field
   * injection.
   */
  private final Provider<CouponContract.Model> modelProvider;

  private final Provider<CouponContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponPresenter_Factory(Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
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
  public CouponPresenter get() {
    // Uses the same construction path as the static method, passing this factory's stored
    // providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CouponPresenter provideInstance(Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor receives only the model and the view. The four injected fields are assigned
    // afterwards, so they are still null inside the constructor.
    CouponPresenter instance = new CouponPresenter(modelProvider.get(), rootViewProvider.get());
    // These four assignments write independent fields, so their order has no effect on the result.
    CouponPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CouponPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CouponPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public static CouponPresenter_Factory create(Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CouponPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so mErrorHandler, mApplication, mImageLoader and
   * mAppManager all stay null until injected separately.
   */
  public static CouponPresenter newCouponPresenter(CouponContract.Model model,
      CouponContract.View rootView) {
    return new CouponPresenter(model, rootView);
  }
}
