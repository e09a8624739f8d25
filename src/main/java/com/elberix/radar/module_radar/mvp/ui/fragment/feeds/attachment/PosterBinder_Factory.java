/*
 * Builds PosterBinder objects: get() constructs a binder and sets its imageLoader through
 * PosterBinder_MembersInjector, using a loader from the stored provider. create builds the factory
 * from a provider. newPosterBinder returns a binder without its loader.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterBinder_Factory implements Factory<PosterBinder> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public PosterBinder_Factory(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public PosterBinder get() {
        return provideInstance(imageLoaderProvider);
    }

    public static PosterBinder provideInstance(Provider<ImageLoader> imageLoaderProvider) {
        PosterBinder instance = new PosterBinder();
        // The loader is set after construction, because PosterBinder takes it as a field, not as a
        // constructor argument.
        PosterBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    public static PosterBinder_Factory create(Provider<ImageLoader> imageLoaderProvider) {
        return new PosterBinder_Factory(imageLoaderProvider);
    }

    public static PosterBinder newPosterBinder() {
        // Whoever uses this binder must inject imageLoader before bindAttachment is called.
        return new PosterBinder();
    }
}
