/*
 * Builds PhoneNumberSettingPresenter instances for Dagger from six providers. The model and view
 * providers feed the @Inject constructor, and the other four feed the presenter's injected fields.
 * get() delegates to the static provideInstance, which constructs the presenter and then fills its
 * fields through PhoneNumberSettingPresenter_MembersInjector's static setters.
 * newPhoneNumberSettingPresenter builds a presenter without filling any fields.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.PhoneNumberSettingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates PhoneNumberSettingPresenter: constructor arguments first, then the injected fields.
 * Every get() builds a new instance; any scoping is applied by the component that holds this
 * factory.
 */
public final class PhoneNumberSettingPresenter_Factory implements Factory<PhoneNumberSettingPresenter> {
  /**
   * Model and view providers supply constructor arguments; the other four supply field values.
   */
  private final Provider<PhoneNumberSettingContract.Model> modelProvider;

  private final Provider<PhoneNumberSettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PhoneNumberSettingPresenter_Factory(Provider<PhoneNumberSettingContract.Model> modelProvider,
      Provider<PhoneNumberSettingContract.View> rootViewProvider,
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
  public PhoneNumberSettingPresenter get() {
    // Every call builds a fresh presenter and asks all six providers again.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PhoneNumberSettingPresenter provideInstance(Provider<PhoneNumberSettingContract.Model> modelProvider,
      Provider<PhoneNumberSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The fields are written only after the constructor returns, so the constructor cannot rely on
    // them.
    PhoneNumberSettingPresenter instance = new PhoneNumberSettingPresenter(modelProvider.get(), rootViewProvider.get());
    // The order of the field writes matches injectMembers: error handler, application, image
    // loader, app manager.
    PhoneNumberSettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PhoneNumberSettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PhoneNumberSettingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PhoneNumberSettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PhoneNumberSettingPresenter_Factory create(Provider<PhoneNumberSettingContract.Model> modelProvider,
      Provider<PhoneNumberSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Does the same as the constructor, with the providers in the same order.
    return new PhoneNumberSettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PhoneNumberSettingPresenter newPhoneNumberSettingPresenter(PhoneNumberSettingContract.Model model, PhoneNumberSettingContract.View rootView) {
    return new PhoneNumberSettingPresenter(model, rootView);
  }
}
