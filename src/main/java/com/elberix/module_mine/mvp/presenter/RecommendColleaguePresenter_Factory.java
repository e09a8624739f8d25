/*
 * Builds RecommendColleaguePresenter instances for Dagger. The factory keeps six providers; get()
 * delegates to provideInstance, which pulls a model and a view to call the constructor, then
 * fetches the four service values and writes them through the members injector's static setters.
 * Construction therefore always comes before field injection, so the constructor cannot see those
 * fields. newRecommendColleaguePresenter skips injection entirely and leaves the four fields null.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_mine.mvp.contract.RecommendColleagueContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendColleaguePresenter_Factory implements Factory<RecommendColleaguePresenter> {
    private final Provider<RecommendColleagueContract.Model> modelProvider;
    private final Provider<RecommendColleagueContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Providers are kept unresolved; nothing is fetched until get() is called.
     */
    public RecommendColleaguePresenter_Factory(Provider<RecommendColleagueContract.Model> modelProvider, Provider<RecommendColleagueContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public RecommendColleaguePresenter get() {
        // Each call builds a new presenter and resolves all six providers again; any reuse of one
        // instance has to come from whatever holds this factory.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Static, so a presenter can be built from providers without a factory object. Dependencies
     * are resolved in this order: model, view, error handler, application, image loader, app
     * manager; a provider that throws stops the chain, and no presenter is returned.
     */
    public static RecommendColleaguePresenter provideInstance(Provider<RecommendColleagueContract.Model> modelProvider, Provider<RecommendColleagueContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor needs only the model and the view; the four services cannot be passed
        // here and are set on the finished object below.
        RecommendColleaguePresenter instance = new RecommendColleaguePresenter(modelProvider.get(), rootViewProvider.get());
        RecommendColleaguePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        RecommendColleaguePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        RecommendColleaguePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        RecommendColleaguePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only wraps the six providers in a new factory; no provider is called yet.
     */
    public static RecommendColleaguePresenter_Factory create(Provider<RecommendColleagueContract.Model> modelProvider, Provider<RecommendColleagueContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new RecommendColleaguePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Calls the constructor alone, so the four injected fields stay null until a members injector
     * or the static setters fill them.
     */
    public static RecommendColleaguePresenter newRecommendColleaguePresenter(RecommendColleagueContract.Model model, RecommendColleagueContract.View rootView) {
        return new RecommendColleaguePresenter(model, rootView);
    }
}
