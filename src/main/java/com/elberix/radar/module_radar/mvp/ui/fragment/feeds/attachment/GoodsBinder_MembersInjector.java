/*
 * Fills the imageLoader field of an existing GoodsBinder. injectMembers pulls a loader from the
 * provider and delegates to the static injectImageLoader. GoodsBinder_Factory also calls that
 * static method, so constructed and injected binders are set up alike.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsBinder_MembersInjector implements MembersInjector<GoodsBinder> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public GoodsBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<GoodsBinder> create(
            Provider<ImageLoader> imageLoaderProvider) {
        return new GoodsBinder_MembersInjector(imageLoaderProvider);
    }

    @Override
    public void injectMembers(GoodsBinder instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectImageLoader(GoodsBinder instance, ImageLoader imageLoader) {
        // This is a plain field assignment, which works only because the field is non-private and
        // shares this package.
        instance.imageLoader = imageLoader;
    }
}
