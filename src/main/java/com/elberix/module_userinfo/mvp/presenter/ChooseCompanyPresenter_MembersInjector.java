/*
 * Fills the five injected fields of a ChooseCompanyPresenter that already exists. injectMembers
 * pulls one value from each stored provider and passes it to a static setter. The setters
 * overwrite whatever the fields held, so running injection again replaces every field.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;

import com.elberix.module_userinfo.mvp.ui.adapter.CompanyAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseCompanyPresenter_MembersInjector implements MembersInjector<ChooseCompanyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The only provider here for a type from this module rather than from the framework or platform.
   */
  private final Provider<CompanyAdapter> mAdapterProvider;

  public ChooseCompanyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CompanyAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. Application comes second here,
   * unlike in the LoginPresenter injector.
   */
  public static MembersInjector<ChooseCompanyPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CompanyAdapter> mAdapterProvider) {
    return new ChooseCompanyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ChooseCompanyPresenter instance) {
    // Values are fetched and assigned one at a time in this order. If a provider throws, the
    // fields already set keep their new values and the later ones are left untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These setters write package-visible fields directly, so other classes in this package can call
   * them one by one after constructing a presenter.
   */
  public static void injectMErrorHandler(ChooseCompanyPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChooseCompanyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ChooseCompanyPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ChooseCompanyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(ChooseCompanyPresenter instance, CompanyAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
