/*
 * Dagger Factory for ClientOrderGoods that combines constructor injection of the LayoutHelper with
 * field injection of the ImageLoader.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.order;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientOrderGoods_Factory implements Factory<ClientOrderGoods> {
  private final Provider<LayoutHelper> layoutHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ClientOrderGoods_Factory(Provider<LayoutHelper> layoutHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.layoutHelperProvider = layoutHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ClientOrderGoods get() {
    return provideInstance(layoutHelperProvider, imageLoaderProvider);
  }

  public static ClientOrderGoods provideInstance(Provider<LayoutHelper> layoutHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The adapter is constructed first and only then given its ImageLoader, because the loader is
    // a field rather than a constructor argument; each call builds a new adapter.
    ClientOrderGoods instance = new ClientOrderGoods(layoutHelperProvider.get());
    ClientOrderGoods_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static ClientOrderGoods_Factory create(Provider<LayoutHelper> layoutHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ClientOrderGoods_Factory(layoutHelperProvider, imageLoaderProvider);
  }

  /**
   * Constructs the adapter without setting imageLoader, so a caller of this method has to inject
   * the loader before any rows are bound, for example through
   * ClientOrderGoods_MembersInjector.injectImageLoader.
   */
  public static ClientOrderGoods newClientOrderGoods(LayoutHelper layoutHelper) {
    return new ClientOrderGoods(layoutHelper);
  }
}
