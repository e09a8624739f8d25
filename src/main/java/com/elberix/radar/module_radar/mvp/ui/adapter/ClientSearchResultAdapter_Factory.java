/*
 * Builds ClientSearchResultAdapter instances for Dagger from three providers. The layout helper
 * and highlight color go to the constructor, and the image loader is then set as a field through
 * ClientSearchResultAdapter_MembersInjector. get() delegates to the static provideInstance, so
 * both routes build the object the same way.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientSearchResultAdapter_Factory implements Factory<ClientSearchResultAdapter> {
  private final Provider<LayoutHelper> layoutHelperProvider;
    private final Provider<Integer> highlightColorProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    public ClientSearchResultAdapter_Factory(Provider<LayoutHelper> layoutHelperProvider, Provider<Integer> highlightColorProvider, Provider<ImageLoader> imageLoaderProvider) {
      this.layoutHelperProvider = layoutHelperProvider;
        this.highlightColorProvider = highlightColorProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

  /**
   * Each call reads all three providers again and returns a new adapter; the factory itself holds
   * no instance.
   */
  @Override
  public ClientSearchResultAdapter get() {
    return provideInstance(layoutHelperProvider, highlightColorProvider, imageLoaderProvider);
  }

  public static ClientSearchResultAdapter provideInstance(Provider<LayoutHelper> layoutHelperProvider, Provider<Integer> highlightColorProvider, Provider<ImageLoader> imageLoaderProvider) {
    // Constructor arguments are resolved first, because the image loader can only be injected once
    // the instance exists.
    ClientSearchResultAdapter instance = new ClientSearchResultAdapter(layoutHelperProvider.get(), highlightColorProvider.get());
    ClientSearchResultAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static ClientSearchResultAdapter_Factory create(Provider<LayoutHelper> layoutHelperProvider, Provider<Integer> highlightColorProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ClientSearchResultAdapter_Factory(layoutHelperProvider, highlightColorProvider, imageLoaderProvider);
  }

  /**
   * Builds the adapter from constructor arguments only, so imageLoader stays unset until it is
   * injected separately.
   */
  public static ClientSearchResultAdapter newClientSearchResultAdapter(LayoutHelper layoutHelper, int highlightColor) {
    return new ClientSearchResultAdapter(layoutHelper, highlightColor);
  }
}
