/*
 * Builds ColleagueSelectPresenter objects from six providers. The model and view feed the
 * constructor. The error handler, application, image loader and app manager are then written into
 * the new object through ColleagueSelectPresenter_MembersInjector's static setters. get() sends
 * the stored providers to provideInstance, create wraps providers in a factory without resolving
 * them, and newColleagueSelectPresenter runs only the constructor.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.ColleagueSelectContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates ColleagueSelectPresenter: constructor arguments first, then the injected fields. Every
 * get() builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class ColleagueSelectPresenter_Factory implements Factory<ColleagueSelectPresenter> {
  /**
   * The providers are held rather than their values, so each get() resolves every provider again;
   * whether the results are shared between presenters is up to the providers.
   */
  private final Provider<ColleagueSelectContract.Model> modelProvider;

  private final Provider<ColleagueSelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ColleagueSelectPresenter_Factory(Provider<ColleagueSelectContract.Model> modelProvider,
      Provider<ColleagueSelectContract.View> rootViewProvider,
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

  /**
   * Hands the stored providers to the static provideInstance, so the factory path and the static
   * path construct and inject a presenter the same way.
   */
  @Override
  public ColleagueSelectPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ColleagueSelectPresenter provideInstance(Provider<ColleagueSelectContract.Model> modelProvider,
      Provider<ColleagueSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor must run before the setters because they assign into the new object. The
    // presenter holds these four fields but makes no requests with them, so injection here has no
    // effect beyond filling them.
    ColleagueSelectPresenter instance = new ColleagueSelectPresenter(modelProvider.get(), rootViewProvider.get());
    // Assignment order is error handler, application, image loader, app manager, the same order as
    // injectMembers; each provider's get() is called exactly once per presenter built.
    ColleagueSelectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ColleagueSelectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ColleagueSelectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ColleagueSelectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is asked for a value until get() is called on the result.
   */
  public static ColleagueSelectPresenter_Factory create(Provider<ColleagueSelectContract.Model> modelProvider,
      Provider<ColleagueSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ColleagueSelectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor alone, so the four injected fields remain unset unless the caller assigns
   * them, for example through ColleagueSelectPresenter_MembersInjector.
   */
  public static ColleagueSelectPresenter newColleagueSelectPresenter(ColleagueSelectContract.Model model, ColleagueSelectContract.View rootView) {
    return new ColleagueSelectPresenter(model, rootView);
  }
}
