/*
 * Sets the imageLoader field on a FriendsBinder that already exists. injectMembers takes one
 * loader from the provider and passes it to the static injectImageLoader. FriendsBinder_Factory
 * calls that same static method, so both routes write the field the same way.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsBinder_MembersInjector implements MembersInjector<FriendsBinder> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public FriendsBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<FriendsBinder> create(
            Provider<ImageLoader> imageLoaderProvider) {
        return new FriendsBinder_MembersInjector(imageLoaderProvider);
    }

    @Override
    public void injectMembers(FriendsBinder instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectImageLoader(FriendsBinder instance, ImageLoader imageLoader) {
        // This is a direct field write, so the field must not be private in FriendsBinder.
        instance.imageLoader = imageLoader;
    }
}
