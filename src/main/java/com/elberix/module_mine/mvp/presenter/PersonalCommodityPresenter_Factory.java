/*
 * Builds PersonalCommodityPresenter instances for Dagger from six providers. The model and view
 * providers feed the @Inject constructor, and the other four feed the presenter's injected fields.
 * get() delegates to the static provideInstance, which constructs the presenter and then fills its
 * fields through PersonalCommodityPresenter_MembersInjector's static setters. create is the static
 * way to build this factory, and newPersonalCommodityPresenter builds a presenter without filling
 * any fields.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.PersonalCommodityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates PersonalCommodityPresenter: constructor arguments first, then the injected fields. Every
 * get() builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class PersonalCommodityPresenter_Factory implements Factory<PersonalCommodityPresenter> {
  /**
   * The first two providers are for constructor arguments; the remaining four are for field
   * injection.
   */
  private final Provider<PersonalCommodityContract.Model> modelProvider;

  private final Provider<PersonalCommodityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonalCommodityPresenter_Factory(Provider<PersonalCommodityContract.Model> modelProvider,
      Provider<PersonalCommodityContract.View> rootViewProvider,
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
  public PersonalCommodityPresenter get() {
    // Every call asks all six providers again, so what the presenter receives depends on each
    // provider's scope.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PersonalCommodityPresenter provideInstance(Provider<PersonalCommodityContract.Model> modelProvider,
      Provider<PersonalCommodityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before any field is written, so the four injected fields are still null
    // while the presenter is being constructed.
    PersonalCommodityPresenter instance = new PersonalCommodityPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in this order: error handler, application, image loader, app manager. The
    // same order is used by the members injector's injectMembers.
    PersonalCommodityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonalCommodityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonalCommodityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonalCommodityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PersonalCommodityPresenter_Factory create(Provider<PersonalCommodityContract.Model> modelProvider,
      Provider<PersonalCommodityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Does the same as the constructor; it exists so callers can obtain a factory from a static
    // method.
    return new PersonalCommodityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so mErrorHandler, mApplication, mImageLoader and mAppManager
   * stay null until a caller fills them, for example through
   * PersonalCommodityPresenter_MembersInjector.
   */
  public static PersonalCommodityPresenter newPersonalCommodityPresenter(PersonalCommodityContract.Model model, PersonalCommodityContract.View rootView) {
    return new PersonalCommodityPresenter(model, rootView);
  }
}
