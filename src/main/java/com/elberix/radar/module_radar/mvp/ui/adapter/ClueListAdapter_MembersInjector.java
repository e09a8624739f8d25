/*
 * Fills the two injected ClueListAdapter fields: the image loader used on every bind and the
 * presenter used for dial reports. They are set either from stored providers through injectMembers
 * or through the static setters that the factory calls.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClueListAdapter_MembersInjector implements MembersInjector<ClueListAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public ClueListAdapter_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClueListAdapter> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new ClueListAdapter_MembersInjector(imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClueListAdapter instance) {
    // The order of the two calls does not matter, because each setter writes a separate field and
    // neither reads the other.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly and overwrites any earlier value.
   */
  public static void injectImageLoader(ClueListAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(ClueListAdapter instance, ClientCluePresenter presenter) {
    instance.presenter = presenter;
  }
}
