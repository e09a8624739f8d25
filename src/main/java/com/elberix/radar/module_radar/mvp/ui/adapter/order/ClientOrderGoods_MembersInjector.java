/*
 * Dagger MembersInjector that fills the imageLoader field of an existing ClientOrderGoods, either
 * from its stored provider or from a loader passed in directly.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.order;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientOrderGoods_MembersInjector implements MembersInjector<ClientOrderGoods> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ClientOrderGoods_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ClientOrderGoods> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ClientOrderGoods_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ClientOrderGoods instance) {
    // Resolves the provider at injection time, so each injected instance gets whatever the
    // provider returns at that moment.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the adapter's
   * package.
   */
  public static void injectImageLoader(ClientOrderGoods instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
