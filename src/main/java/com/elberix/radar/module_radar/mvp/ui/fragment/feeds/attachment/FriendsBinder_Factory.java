/*
 * Builds FriendsBinder objects: get() creates a binder with its no-argument constructor and then
 * sets its imageLoader field through FriendsBinder_MembersInjector. The loader comes from the
 * stored provider. The static create and newFriendsBinder helpers let callers build a factory, or
 * a bare binder, without going through an instance.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsBinder_Factory implements Factory<FriendsBinder> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public FriendsBinder_Factory(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public FriendsBinder get() {
        return provideInstance(imageLoaderProvider);
    }

    public static FriendsBinder provideInstance(Provider<ImageLoader> imageLoaderProvider) {
        FriendsBinder instance = new FriendsBinder();
        // The provider is asked once for each binder built, and the binder is handed back only
        // after its field is set.
        FriendsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    public static FriendsBinder_Factory create(Provider<ImageLoader> imageLoaderProvider) {
        return new FriendsBinder_Factory(imageLoaderProvider);
    }

    public static FriendsBinder newFriendsBinder() {
        // A binder made here has no imageLoader until something injects it.
        return new FriendsBinder();
    }
}
