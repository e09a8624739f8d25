/*
 * Returns a new, fully wired CustomerFollowUpPresenter on every get call. provideInstance first
 * calls the constructor with the model and the view. It then asks the remaining four providers for
 * values and writes them through CustomerFollowUpPresenter_MembersInjector's static setters.
 * create wraps the six providers in a factory, while newCustomerFollowUpPresenter runs only the
 * constructor.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;
import com.elberix.radar.module_radar.mvp.contract.CustomerFollowUpContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates CustomerFollowUpPresenter with the model and view through its constructor and the other dependencies
 * through field injection.
 */
public final class CustomerFollowUpPresenter_Factory implements Factory<CustomerFollowUpPresenter> {
  /**
   * The six providers are only stored here. get asks each of them once for every presenter it
   * builds.
   */
  private final Provider<CustomerFollowUpContract.Model> modelProvider;

  private final Provider<CustomerFollowUpContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CustomerFollowUpPresenter_Factory(Provider<CustomerFollowUpContract.Model> modelProvider,
      Provider<CustomerFollowUpContract.View> rootViewProvider,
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
  public CustomerFollowUpPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This method is static, so a presenter can be assembled from providers without a factory
   * object. The injected fields are assigned only after the constructor returns. The presenter's
   * constructor and BasePresenter's constructor therefore run while mErrorHandler, mApplication,
   * mImageLoader and mAppManager are still null.
   */
  public static CustomerFollowUpPresenter provideInstance(Provider<CustomerFollowUpContract.Model> modelProvider,
      Provider<CustomerFollowUpContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and the view are fetched before the object exists. The other four providers are
    // asked afterwards, in the order the fields are set.
    CustomerFollowUpPresenter instance = new CustomerFollowUpPresenter(modelProvider.get(), rootViewProvider.get());
    CustomerFollowUpPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CustomerFollowUpPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CustomerFollowUpPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CustomerFollowUpPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CustomerFollowUpPresenter_Factory create(Provider<CustomerFollowUpContract.Model> modelProvider,
      Provider<CustomerFollowUpContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CustomerFollowUpPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here. The four injected fields stay null until the caller sets them,
   * for example through the static setters of CustomerFollowUpPresenter_MembersInjector.
   */
  public static CustomerFollowUpPresenter newCustomerFollowUpPresenter(CustomerFollowUpContract.Model model,
      CustomerFollowUpContract.View rootView) {
    return new CustomerFollowUpPresenter(model, rootView);
  }
}
