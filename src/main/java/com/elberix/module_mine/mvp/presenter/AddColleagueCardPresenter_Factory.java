/*
 * Builds AddColleagueCardPresenter instances from six providers. The model and view go into the
 * constructor, and the error handler, application, image loader and app manager are then written
 * into its fields through AddColleagueCardPresenter_MembersInjector. get and provideInstance do
 * the full build, while newAddColleagueCardPresenter only calls the constructor.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_mine.mvp.contract.AddColleagueCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddColleagueCardPresenter_Factory implements Factory<AddColleagueCardPresenter> {
  private final Provider<AddColleagueCardContract.Model> modelProvider;

  private final Provider<AddColleagueCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only keeps the providers; no provider is asked for a value until get runs.
   */
  public AddColleagueCardPresenter_Factory(
      Provider<AddColleagueCardContract.Model> modelProvider,
      Provider<AddColleagueCardContract.View> rootViewProvider,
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
   * Each call asks every provider again and builds a new presenter, so this factory caches
   * nothing.
   */
  @Override
  public AddColleagueCardPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static AddColleagueCardPresenter provideInstance(
      Provider<AddColleagueCardContract.Model> modelProvider,
      Provider<AddColleagueCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor has to run first because the field writes below need an instance; the four
    // fields are therefore still null inside the constructor and must not be used there.
    AddColleagueCardPresenter instance =
        new AddColleagueCardPresenter(modelProvider.get(), rootViewProvider.get());
    // Field writes run in the order error handler, application, image loader, app manager; each
    // provider's get is called once per build.
    AddColleagueCardPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AddColleagueCardPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AddColleagueCardPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    AddColleagueCardPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor, taking the providers in the same order.
   */
  public static AddColleagueCardPresenter_Factory create(
      Provider<AddColleagueCardContract.Model> modelProvider,
      Provider<AddColleagueCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddColleagueCardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter with only model and view set; its four injected fields stay null unless an
   * injector fills them afterwards.
   */
  public static AddColleagueCardPresenter newAddColleagueCardPresenter(
      AddColleagueCardContract.Model model, AddColleagueCardContract.View rootView) {
    return new AddColleagueCardPresenter(model, rootView);
  }
}
