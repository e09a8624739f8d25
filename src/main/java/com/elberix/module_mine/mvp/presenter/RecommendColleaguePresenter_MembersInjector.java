/*
 * Fills the four field-injected services of a RecommendColleaguePresenter from Dagger providers.
 * Each provider is stored unresolved and asked for its value only when injectMembers runs, and the
 * value then goes through a static setter that assigns the package-visible field.
 * RecommendColleaguePresenter_Factory calls the same static setters right after construction, so
 * the two paths set the fields the same way.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendColleaguePresenter_MembersInjector implements MembersInjector<RecommendColleaguePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * No provider is called here, so creating the injector has no side effects.
     */
    public RecommendColleaguePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Convenience wrapper around the constructor; each call returns a new injector.
     */
    public static MembersInjector<RecommendColleaguePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new RecommendColleaguePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(RecommendColleaguePresenter instance) {
        // Fields are set in this fixed order, and each get() runs once per call; calling
        // injectMembers again replaces all four values with freshly provided ones.
        injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
        injectMImageLoader(instance, this.mImageLoaderProvider.get());
        injectMAppManager(instance, this.mAppManagerProvider.get());
    }

    /**
     * A plain field assignment with no null check; a null argument leaves the field null.
     */
    public static void injectMErrorHandler(RecommendColleaguePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(RecommendColleaguePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(RecommendColleaguePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(RecommendColleaguePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
