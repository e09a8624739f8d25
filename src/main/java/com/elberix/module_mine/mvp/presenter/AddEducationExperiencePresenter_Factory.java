/*
 * Builds AddEducationExperiencePresenter objects for the dependency graph from six providers. The
 * model and view providers feed the constructor, and the other four fill the presenter's injected
 * fields through the static setters of AddEducationExperiencePresenter_MembersInjector. A caller
 * can hold a factory made by create and call get, or call provideInstance directly with its own
 * providers. newAddEducationExperiencePresenter skips field injection entirely.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.AddEducationExperienceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates AddEducationExperiencePresenter: constructor arguments first, then the injected fields.
 * Every get() builds a new instance; any scoping is applied by the component that holds this
 * factory.
 */
public final class AddEducationExperiencePresenter_Factory implements Factory<AddEducationExperiencePresenter> {
  /**
   * The factory keeps providers rather than their values, so each get() asks them again; whether
   * it receives a shared or a fresh object depends on the provider passed in.
   */
  private final Provider<AddEducationExperienceContract.Model> modelProvider;

  private final Provider<AddEducationExperienceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * No argument is checked here, so a null provider fails only when get() dereferences it.
   */
  public AddEducationExperiencePresenter_Factory(Provider<AddEducationExperienceContract.Model> modelProvider,
      Provider<AddEducationExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEducationExperiencePresenter get() {
    // Delegates to the static method so that the instance path and the static path build the
    // presenter in exactly the same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  public static AddEducationExperiencePresenter provideInstance(Provider<AddEducationExperienceContract.Model> modelProvider,
      Provider<AddEducationExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // Model and view are fetched first because the constructor needs them. The four fields are
    // then set in the order error handler, app manager, image loader, application, and each
    // provider is queried once per call.
    AddEducationExperiencePresenter instance = new AddEducationExperiencePresenter(modelProvider.get(), rootViewProvider.get());
    AddEducationExperiencePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddEducationExperiencePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddEducationExperiencePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddEducationExperiencePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddEducationExperiencePresenter_Factory create(Provider<AddEducationExperienceContract.Model> modelProvider,
      Provider<AddEducationExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the six providers; nothing is fetched or built until get() is called.
    return new AddEducationExperiencePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * The presenter returned here still has null mErrorHandler, mAppManager, mImageLoader and
   * mApplication until a members injector fills them.
   */
  public static AddEducationExperiencePresenter newAddEducationExperiencePresenter(AddEducationExperienceContract.Model model, AddEducationExperienceContract.View rootView) {
    return new AddEducationExperiencePresenter(model, rootView);
  }
}
