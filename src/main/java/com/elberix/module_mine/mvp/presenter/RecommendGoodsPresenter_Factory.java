/*
 * Builds RecommendGoodsPresenter instances for Dagger. Six providers are kept unresolved until
 * get(), which delegates to provideInstance: it fetches the model and view to run the constructor,
 * then fetches the four services and assigns them through the members injector's static setters.
 * Construction always precedes field injection, so the constructor sees those fields as null.
 * newRecommendGoodsPresenter skips injection, leaving the services null, which the presenter's
 * request methods would need.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_mine.mvp.contract.RecommendGoodsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendGoodsPresenter_Factory implements Factory<RecommendGoodsPresenter> {
    private final Provider<RecommendGoodsContract.Model> modelProvider;
    private final Provider<RecommendGoodsContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers only; no dependency is resolved until get() is called.
     */
    public RecommendGoodsPresenter_Factory(Provider<RecommendGoodsContract.Model> modelProvider, Provider<RecommendGoodsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public RecommendGoodsPresenter get() {
        // Each call builds a new presenter whose paging cursor starts null, and resolves all six
        // providers again.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Static, so a presenter can be built from providers without a factory object. Resolution
     * order is model, view, error handler, application, image loader, app manager; if one provider
     * throws, no presenter is returned.
     */
    public static RecommendGoodsPresenter provideInstance(Provider<RecommendGoodsContract.Model> modelProvider, Provider<RecommendGoodsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Only the model and the view go through the constructor; the four services are set
        // afterwards on the finished object.
        RecommendGoodsPresenter instance = new RecommendGoodsPresenter(modelProvider.get(), rootViewProvider.get());
        RecommendGoodsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        RecommendGoodsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        RecommendGoodsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        RecommendGoodsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only wraps the six providers in a new factory; nothing is resolved yet.
     */
    public static RecommendGoodsPresenter_Factory create(Provider<RecommendGoodsContract.Model> modelProvider, Provider<RecommendGoodsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new RecommendGoodsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Calls the constructor alone, so mErrorHandler and the other injected fields stay null until
     * they are set separately.
     */
    public static RecommendGoodsPresenter newRecommendGoodsPresenter(RecommendGoodsContract.Model model, RecommendGoodsContract.View rootView) {
        return new RecommendGoodsPresenter(model, rootView);
    }
}
