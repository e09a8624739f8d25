/*
 * Fills the image loader and presenter fields of an already constructed ClientListAdapter. The
 * factory calls the static inject methods directly. injectMembers does the same work using
 * providers held by this injector, for adapters built elsewhere.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientListAdapter_MembersInjector
    implements MembersInjector<ClientListAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public ClientListAdapter_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClientListAdapter> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new ClientListAdapter_MembersInjector(imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClientListAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectImageLoader(ClientListAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(
      ClientListAdapter instance, ClientCluePresenter presenter) {
    instance.presenter = presenter;
  }
}
