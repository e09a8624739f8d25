/*
 * Builds a fully wired MyColleaguePresenter from seven providers. get passes the providers to
 * provideInstance, which constructs the presenter with the model and view and then fills its five
 * injected fields through the static methods of MyColleaguePresenter_MembersInjector. The fields
 * are filled in the order error handler, application, image loader, app manager, adapter, and no
 * provider is read until get runs. newMyColleaguePresenter calls only the constructor.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_mine.mvp.contract.MyColleagueContract;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyColleaguePresenter_Factory implements Factory<MyColleaguePresenter> {
  private final Provider<MyColleagueContract.Model> modelProvider;

  private final Provider<MyColleagueContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MyColleagueAdapter> mAdapterProvider;

  public MyColleaguePresenter_Factory(
      Provider<MyColleagueContract.Model> modelProvider,
      Provider<MyColleagueContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MyColleagueAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public MyColleaguePresenter get() {
    // Each call reads every provider again, so the presenter and its dependencies come from the
    // bindings as they stand at that moment.
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  public static MyColleaguePresenter provideInstance(
      Provider<MyColleagueContract.Model> modelProvider,
      Provider<MyColleagueContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MyColleagueAdapter> mAdapterProvider) {
    // Construction comes first because field injection needs an existing instance; the model and
    // view go through the constructor into the base presenter.
    MyColleaguePresenter instance = new MyColleaguePresenter(modelProvider.get(), rootViewProvider.get());
    MyColleaguePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyColleaguePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyColleaguePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyColleaguePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyColleaguePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static MyColleaguePresenter_Factory create(
      Provider<MyColleagueContract.Model> modelProvider,
      Provider<MyColleagueContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MyColleagueAdapter> mAdapterProvider) {
    return new MyColleaguePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  /**
   * Returns a presenter with only the constructor arguments applied. Its injected fields,
   * including the adapter it relies on for every list update, stay null until a caller injects
   * them.
   */
  public static MyColleaguePresenter newMyColleaguePresenter(MyColleagueContract.Model model,
      MyColleagueContract.View rootView) {
    return new MyColleaguePresenter(model, rootView);
  }
}
