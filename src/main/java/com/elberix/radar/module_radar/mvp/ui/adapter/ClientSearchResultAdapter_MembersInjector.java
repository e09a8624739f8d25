/*
 * Sets the imageLoader field of a ClientSearchResultAdapter in one of two ways: from a stored
 * provider through injectMembers, or through the static injectImageLoader, which the factory calls
 * after construction.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientSearchResultAdapter_MembersInjector implements MembersInjector<ClientSearchResultAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;
  public ClientSearchResultAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
      this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ClientSearchResultAdapter> create(Provider<ImageLoader> imageLoaderProvider) {
      return new ClientSearchResultAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ClientSearchResultAdapter instance) {
          injectImageLoader(instance, imageLoaderProvider.get());
  }

    /**
     * Writes the package-visible field directly, so it works on an already built adapter and
     * replaces any loader it held.
     */
    public static void injectImageLoader(ClientSearchResultAdapter instance, ImageLoader mImageLoader) {
      instance.imageLoader = mImageLoader;
  }
}
