/*
 * Returns a new FollowUpClientPresenter on every get call. provideInstance calls the constructor
 * with the model and the view from their providers. It then takes one value from each of the other
 * four providers and writes them through FollowUpClientPresenter_MembersInjector's static setters.
 * create builds the factory from the six providers, while newFollowUpClientPresenter runs only the
 * constructor.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;
import com.elberix.radar.module_radar.mvp.contract.FollowUpClientContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates FollowUpClientPresenter with the model and view through its constructor and the other dependencies
 * through field injection.
 */
public final class FollowUpClientPresenter_Factory implements Factory<FollowUpClientPresenter> {
  /**
   * The providers are only stored here. Each is asked once per presenter that get builds.
   */
  private final Provider<FollowUpClientContract.Model> modelProvider;

  private final Provider<FollowUpClientContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FollowUpClientPresenter_Factory(Provider<FollowUpClientContract.Model> modelProvider,
      Provider<FollowUpClientContract.View> rootViewProvider,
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
  public FollowUpClientPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This method is static, so a presenter can be assembled straight from providers. The four
   * fields are assigned after the constructor returns, so the constructor chain runs while they
   * are still null.
   */
  public static FollowUpClientPresenter provideInstance(Provider<FollowUpClientContract.Model> modelProvider,
      Provider<FollowUpClientContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and the view come first, then the error handler, Application, ImageLoader and
    // AppManager, in that order.
    FollowUpClientPresenter instance = new FollowUpClientPresenter(modelProvider.get(), rootViewProvider.get());
    FollowUpClientPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FollowUpClientPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FollowUpClientPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FollowUpClientPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FollowUpClientPresenter_Factory create(Provider<FollowUpClientContract.Model> modelProvider,
      Provider<FollowUpClientContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FollowUpClientPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four injected fields stay null here until the caller sets them, for example with
   * FollowUpClientPresenter_MembersInjector.
   */
  public static FollowUpClientPresenter newFollowUpClientPresenter(FollowUpClientContract.Model model,
      FollowUpClientContract.View rootView) {
    return new FollowUpClientPresenter(model, rootView);
  }
}
