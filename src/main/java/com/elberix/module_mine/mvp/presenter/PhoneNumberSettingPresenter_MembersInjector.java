/*
 * Fills the four field-injected services of a PhoneNumberSettingPresenter from Dagger providers.
 * The injector holds one Provider per field; injectMembers asks each provider for a value in turn
 * and hands it to a static setter that writes the field directly, so those fields must be
 * reachable from this package. The static setters need no injector object, so a factory can call
 * them right after it constructs a presenter.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneNumberSettingPresenter_MembersInjector implements MembersInjector<PhoneNumberSettingPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers; no value is fetched until injectMembers runs, so the injector can
     * exist before its dependencies are ready.
     */
    public PhoneNumberSettingPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Static entry point that wraps the four providers in a new injector; each call returns a
     * separate object.
     */
    public static MembersInjector<PhoneNumberSettingPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new PhoneNumberSettingPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(PhoneNumberSettingPresenter instance) {
        // Each provider's get() is called once per injectMembers call, in this order; whether it
        // returns a shared or a new object depends on how that binding is scoped.
        injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
        injectMImageLoader(instance, this.mImageLoaderProvider.get());
        injectMAppManager(instance, this.mAppManagerProvider.get());
    }

    /**
     * Assigns the field directly, overwriting any earlier value, null included; the argument is
     * not checked.
     */
    public static void injectMErrorHandler(PhoneNumberSettingPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(PhoneNumberSettingPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(PhoneNumberSettingPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(PhoneNumberSettingPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
