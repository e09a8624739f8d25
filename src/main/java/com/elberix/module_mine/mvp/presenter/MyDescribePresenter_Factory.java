/*
 * Builds MyDescribePresenter instances for dependency injection from seven providers. The model
 * and view providers feed the constructor. The error handler, application, image loader, app
 * manager and adapter are then pushed into the new presenter's fields through the static setters
 * of MyDescribePresenter_MembersInjector. create wraps the providers in a reusable factory whose
 * get() runs provideInstance, while newMyDescribePresenter skips field injection.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_mine.mvp.contract.MyDescribeContract;
import com.elberix.module_mine.mvp.ui.adapter.MyDescribeAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyDescribePresenter_Factory implements Factory<MyDescribePresenter> {
  /**
   * Providers are stored unresolved and nothing is fetched until get() runs, so each get() call
   * asks every provider again.
   */
  private final Provider<MyDescribeContract.Model> modelProvider;

  private final Provider<MyDescribeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MyDescribeAdapter> mAdapterProvider;

  public MyDescribePresenter_Factory(
      Provider<MyDescribeContract.Model> modelProvider,
      Provider<MyDescribeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MyDescribeAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public MyDescribePresenter get() {
    // Delegates to the static provideInstance, so the same construction sequence is also usable
    // without a factory instance.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  public static MyDescribePresenter provideInstance(
      Provider<MyDescribeContract.Model> modelProvider,
      Provider<MyDescribeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MyDescribeAdapter> mAdapterProvider) {
    // Construction comes before field injection, so the five injected fields are not yet set while
    // the MyDescribePresenter constructor runs and must not be used there.
    MyDescribePresenter instance =
        new MyDescribePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in a fixed order: error handler, application, image loader, app manager,
    // adapter. Each provider is queried exactly once per call.
    MyDescribePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MyDescribePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    MyDescribePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    MyDescribePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    MyDescribePresenter_MembersInjector.injectMAdapter(
        instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the seven providers; no provider is queried until get() is called on the returned
   * factory.
   */
  public static MyDescribePresenter_Factory create(
      Provider<MyDescribeContract.Model> modelProvider,
      Provider<MyDescribeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MyDescribeAdapter> mAdapterProvider) {
    return new MyDescribePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  /**
   * Returns a presenter built from the constructor alone, so its error handler, application, image
   * loader, app manager and adapter fields stay as the constructor left them unless they are
   * injected separately.
   */
  public static MyDescribePresenter newMyDescribePresenter(MyDescribeContract.Model model,
      MyDescribeContract.View rootView) {
    return new MyDescribePresenter(model, rootView);
  }
}
