/*
 * Builds ChooseCompanyPresenter instances for Dagger. It holds a Provider for the model, the view
 * and each of the five injected fields. Each get() constructs the presenter from the model and
 * view, then assigns the remaining fields through ChooseCompanyPresenter_MembersInjector's static
 * setters. No instance is cached here, so repeated get() calls yield separate presenters.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_userinfo.mvp.contract.ChooseCompanyContract;
import com.elberix.module_userinfo.mvp.ui.adapter.CompanyAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, whose get() supplies each requested presenter.
 */
public final class ChooseCompanyPresenter_Factory implements Factory<ChooseCompanyPresenter> {
    /**
     * Providers are kept unresolved, so dependencies are fetched per get() rather than once.
     */
    private final Provider<ChooseCompanyContract.Model> modelProvider;

    private final Provider<ChooseCompanyContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Supplies the CompanyAdapter that onItemClick indexes into.
     */
    private final Provider<CompanyAdapter> mAdapterProvider;

    /**
     * Stores the seven providers unchecked. A null one surfaces only when get() runs.
     */
    public ChooseCompanyPresenter_Factory(
            Provider<ChooseCompanyContract.Model> modelProvider,
            Provider<ChooseCompanyContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<CompanyAdapter> mAdapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    /**
     * Delegates to the static provideInstance, so the build steps are shared with callers that
     * have no factory.
     */
    @Override
    public ChooseCompanyPresenter get() {
        return provideInstance(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mAdapterProvider);
    }

    public static ChooseCompanyPresenter provideInstance(
            Provider<ChooseCompanyContract.Model> modelProvider,
            Provider<ChooseCompanyContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<CompanyAdapter> mAdapterProvider) {
        // Only the model and view go through the constructor. The other fields are null until the
        // setters below run.
        ChooseCompanyPresenter instance =
                new ChooseCompanyPresenter(modelProvider.get(), rootViewProvider.get());
        // Each setter is an independent assignment, so their order does not affect the resulting
        // presenter.
        ChooseCompanyPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        ChooseCompanyPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        ChooseCompanyPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        ChooseCompanyPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        ChooseCompanyPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
        // Returns a fully injected presenter that the factory does not retain.
        return instance;
    }

    /**
     * Static shortcut to the constructor. It adds no validation or caching.
     */
    public static ChooseCompanyPresenter_Factory create(
            Provider<ChooseCompanyContract.Model> modelProvider,
            Provider<ChooseCompanyContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<CompanyAdapter> mAdapterProvider) {
        return new ChooseCompanyPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mAdapterProvider);
    }

    /**
     * Builds a presenter with only the model and view. Its injected fields, including mAdapter and
     * mErrorHandler, remain null until injected separately.
     */
    public static ChooseCompanyPresenter newChooseCompanyPresenter(
            ChooseCompanyContract.Model model, ChooseCompanyContract.View rootView) {
        return new ChooseCompanyPresenter(model, rootView);
    }
}
