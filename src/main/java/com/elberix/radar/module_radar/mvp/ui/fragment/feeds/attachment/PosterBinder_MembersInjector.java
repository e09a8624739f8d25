/*
 * Sets the imageLoader field on a PosterBinder that already exists. injectMembers draws one loader
 * from the provider and hands it to the static injectImageLoader. PosterBinder_Factory reuses that
 * static method when it builds binders.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterBinder_MembersInjector implements MembersInjector<PosterBinder> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public PosterBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<PosterBinder> create(
            Provider<ImageLoader> imageLoaderProvider) {
        return new PosterBinder_MembersInjector(imageLoaderProvider);
    }

    @Override
    public void injectMembers(PosterBinder instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectImageLoader(PosterBinder instance, ImageLoader imageLoader) {
        // This assigns the field directly, so it stays reachable only while it is non-private
        // within this package.
        instance.imageLoader = imageLoader;
    }
}
