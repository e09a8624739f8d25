/*
 * Fills the ImageLoader field of a follow-up adapter that already exists. It does this either from
 * a held provider through injectMembers, or directly through the static injectImageLoader.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.interaction;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientFollowUpAdapter_MembersInjector implements MembersInjector<ClientFollowUpAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ClientFollowUpAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ClientFollowUpAdapter> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ClientFollowUpAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ClientFollowUpAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The factory calls this same static method, so both paths set the field the same way.
   */
  public static void injectImageLoader(ClientFollowUpAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
