/*
 * Builds CardInfoPresenter objects from six providers. The model and view providers supply the
 * constructor. The error handler, application, image loader and app manager are then resolved and
 * assigned through the static setters of CardInfoPresenter_MembersInjector. get() passes the
 * stored providers to provideInstance, create packages providers into a factory, and
 * newCardInfoPresenter constructs a presenter with no field injection.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.elberix.module_mine.mvp.contract.CardInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates CardInfoPresenter: constructor arguments first, then the injected fields. Every get()
 * builds a new instance; any scoping is applied by the component that holds this factory.
 */
public final class CardInfoPresenter_Factory implements Factory<CardInfoPresenter> {
  /**
   * The providers are stored instead of their values, so every get() asks each one again; the
   * provider decides whether the object it returns is shared.
   */
  private final Provider<CardInfoContract.Model> modelProvider;

  private final Provider<CardInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CardInfoPresenter_Factory(Provider<CardInfoContract.Model> modelProvider,
      Provider<CardInfoContract.View> rootViewProvider,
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
   * Forwards to the static provideInstance, so building through the factory object and calling
   * provideInstance directly give the same result.
   */
  @Override
  public CardInfoPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CardInfoPresenter provideInstance(Provider<CardInfoContract.Model> modelProvider,
      Provider<CardInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first because the setters need a target. The presenter's isLoadDefault
    // flag starts false on each new instance, so defaults load again for every presenter built
    // here.
    CardInfoPresenter instance = new CardInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in the order error handler, application, image loader, app manager,
    // the same order injectMembers uses, and each provider is asked once per presenter.
    CardInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CardInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CardInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CardInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Captures the providers without resolving any of them; resolution waits for get().
   */
  public static CardInfoPresenter_Factory create(Provider<CardInfoContract.Model> modelProvider,
      Provider<CardInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CardInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs, so the four injected fields stay unassigned until the caller sets
   * them, for example through the members injector.
   */
  public static CardInfoPresenter newCardInfoPresenter(CardInfoContract.Model model, CardInfoContract.View rootView) {
    return new CardInfoPresenter(model, rootView);
  }
}
