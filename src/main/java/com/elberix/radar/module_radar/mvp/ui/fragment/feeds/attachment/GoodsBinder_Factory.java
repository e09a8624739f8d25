/*
 * Builds GoodsBinder objects: get() constructs a binder and then fills imageLoader from the stored
 * provider via GoodsBinder_MembersInjector. create wraps a provider into a factory. newGoodsBinder
 * gives a binder with no loader set.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsBinder_Factory implements Factory<GoodsBinder> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public GoodsBinder_Factory(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public GoodsBinder get() {
        return provideInstance(imageLoaderProvider);
    }

    public static GoodsBinder provideInstance(Provider<ImageLoader> imageLoaderProvider) {
        GoodsBinder instance = new GoodsBinder();
        // The binder needs this loader before bindAttachment can load the product image.
        GoodsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    public static GoodsBinder_Factory create(Provider<ImageLoader> imageLoaderProvider) {
        return new GoodsBinder_Factory(imageLoaderProvider);
    }

    public static GoodsBinder newGoodsBinder() {
        // The binder returned here still has a null imageLoader until it is injected.
        return new GoodsBinder();
    }
}
