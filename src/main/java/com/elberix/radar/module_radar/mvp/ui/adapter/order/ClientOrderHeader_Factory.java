/*
 * Dagger Factory that builds ClientOrderHeader adapters from a LayoutHelper provider.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.order;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientOrderHeader_Factory implements Factory<ClientOrderHeader> {
  private final Provider<LayoutHelper> layoutHelperProvider;

  public ClientOrderHeader_Factory(Provider<LayoutHelper> layoutHelperProvider) {
    this.layoutHelperProvider = layoutHelperProvider;
  }

  @Override
  public ClientOrderHeader get() {
    return provideInstance(layoutHelperProvider);
  }

  /**
   * Reads the provider and constructs a new header on each call, so no instance is shared between
   * get() calls.
   */
  public static ClientOrderHeader provideInstance(Provider<LayoutHelper> layoutHelperProvider) {
    return new ClientOrderHeader(layoutHelperProvider.get());
  }

  public static ClientOrderHeader_Factory create(Provider<LayoutHelper> layoutHelperProvider) {
    return new ClientOrderHeader_Factory(layoutHelperProvider);
  }

  /**
   * Builds a header directly from a given LayoutHelper without going through any provider.
   */
  public static ClientOrderHeader newClientOrderHeader(LayoutHelper layoutHelper) {
    return new ClientOrderHeader(layoutHelper);
  }
}
