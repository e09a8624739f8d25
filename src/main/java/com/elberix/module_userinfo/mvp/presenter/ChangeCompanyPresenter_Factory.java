/*
 * Builds ChangeCompanyPresenter instances for Dagger. It keeps one Provider per dependency. Each
 * get() constructs a presenter from the model and view providers, then fills its five field
 * dependencies through ChangeCompanyPresenter_MembersInjector's static setters. The factory caches
 * nothing, so every get() yields a new presenter with freshly fetched dependencies. Any reuse
 * across calls depends on what wraps this factory.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_userinfo.mvp.contract.ChangeCompanyContract;
import com.elberix.module_userinfo.mvp.ui.adapter.ChangeCompanyAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, whose get() is the single entry point used to obtain a presenter.
 */
public final class ChangeCompanyPresenter_Factory implements Factory<ChangeCompanyPresenter> {
    /**
     * Only the Provider objects are stored. The values behind them are fetched on each get(), not
     * at construction.
     */
    private final Provider<ChangeCompanyContract.Model> modelProvider;

    private final Provider<ChangeCompanyContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ChangeCompanyAdapter> mAdapterProvider;

    /**
     * Stores the providers without checking them. A null provider fails only later, when get()
     * calls it.
     */
    public ChangeCompanyPresenter_Factory(
            Provider<ChangeCompanyContract.Model> modelProvider,
            Provider<ChangeCompanyContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<ChangeCompanyAdapter> mAdapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    /**
     * Delegates to the static provideInstance, so the same build steps can run without a factory
     * instance.
     */
    @Override
    public ChangeCompanyPresenter get() {
        return provideInstance(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mAdapterProvider);
    }

    public static ChangeCompanyPresenter provideInstance(
            Provider<ChangeCompanyContract.Model> modelProvider,
            Provider<ChangeCompanyContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<ChangeCompanyAdapter> mAdapterProvider) {
        // The constructor takes only the model and the view. The other dependencies are assigned
        // afterwards, so they are still null while the constructor runs.
        ChangeCompanyPresenter instance =
                new ChangeCompanyPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are injected in this order: error handler, application, image loader, app
        // manager, adapter. None of these setters reads another field, so the order does not
        // change the result.
        ChangeCompanyPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        ChangeCompanyPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        ChangeCompanyPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        ChangeCompanyPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        ChangeCompanyPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
        // The presenter is returned fully injected and is not kept by the factory.
        return instance;
    }

    /**
     * Static shortcut for the constructor that Dagger wiring calls. It performs no extra work.
     */
    public static ChangeCompanyPresenter_Factory create(
            Provider<ChangeCompanyContract.Model> modelProvider,
            Provider<ChangeCompanyContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<ChangeCompanyAdapter> mAdapterProvider) {
        return new ChangeCompanyPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mAdapterProvider);
    }

    /**
     * Constructs a presenter without field injection. mErrorHandler, mAdapter and the other
     * injected fields stay null until something like ChangeCompanyPresenter_MembersInjector fills
     * them.
     */
    public static ChangeCompanyPresenter newChangeCompanyPresenter(
            ChangeCompanyContract.Model model, ChangeCompanyContract.View rootView) {
        return new ChangeCompanyPresenter(model, rootView);
    }
}
