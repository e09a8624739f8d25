/*
 * Assigns the five @Inject fields of an existing ChangeCompanyPresenter. injectMembers takes one
 * value from each stored Provider and passes it to a static inject method.
 * ChangeCompanyPresenter_Factory calls those same static methods directly after constructing a
 * presenter. These setters write package-private fields, so this class must stay in the
 * presenter's package.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_userinfo.mvp.ui.adapter.ChangeCompanyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's MembersInjector, which fills fields on an object it did not construct.
 */
public final class ChangeCompanyPresenter_MembersInjector
        implements MembersInjector<ChangeCompanyPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ChangeCompanyAdapter> mAdapterProvider;

    /**
     * Keeps providers rather than values, so every injectMembers call fetches current values.
     */
    public ChangeCompanyPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<ChangeCompanyAdapter> mAdapterProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    /**
     * Static wrapper around the constructor. Providers are stored as given, with no checks.
     */
    public static MembersInjector<ChangeCompanyPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<ChangeCompanyAdapter> mAdapterProvider) {
        return new ChangeCompanyPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mAdapterProvider);
    }

    /**
     * Calling this again on the same presenter overwrites all five fields with whatever the
     * providers return at that moment. That includes values that onDestroy had set to null.
     */
    @Override
    public void injectMembers(ChangeCompanyPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Each inject method is a plain assignment with no null check. Passing null has the same
     * effect as the clearing in onDestroy.
     */
    public static void injectMErrorHandler(
            ChangeCompanyPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(
            ChangeCompanyPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(
            ChangeCompanyPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(ChangeCompanyPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * The adapter set here is the one that fetchCompany fills and onItemClick and showChangeDialog
     * rely on.
     */
    public static void injectMAdapter(
            ChangeCompanyPresenter instance, ChangeCompanyAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
