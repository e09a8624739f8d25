/*
 * Dagger factory for ClientListAdapter. It builds the adapter through its constructor with the
 * layout helper, then fills its image loader and presenter fields. The three providers are held
 * and asked for values on each get, so each call yields a new, fully injected adapter.
 * newClientListAdapter only calls the constructor.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientListAdapter_Factory implements Factory<ClientListAdapter> {
  private final Provider<LayoutHelper> layoutHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public ClientListAdapter_Factory(
      Provider<LayoutHelper> layoutHelperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.layoutHelperProvider = layoutHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClientListAdapter get() {
    return provideInstance(layoutHelperProvider, imageLoaderProvider, presenterProvider);
  }

  public static ClientListAdapter provideInstance(
      Provider<LayoutHelper> layoutHelperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    // Fields are filled right after construction, so the returned adapter is ready to bind; the
    // image loader is set before the presenter.
    ClientListAdapter instance = new ClientListAdapter(layoutHelperProvider.get());
    ClientListAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ClientListAdapter_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ClientListAdapter_Factory create(
      Provider<LayoutHelper> layoutHelperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new ClientListAdapter_Factory(layoutHelperProvider, imageLoaderProvider, presenterProvider);
  }

  /**
   * Returns an adapter whose imageLoader and presenter stay null; binding a row would fail until
   * injectMembers or the two static inject methods fill them.
   */
  public static ClientListAdapter newClientListAdapter(LayoutHelper layoutHelper) {
    return new ClientListAdapter(layoutHelper);
  }
}
