/*
 * Dagger Factory that builds ClientOrderFooter adapters from a LayoutHelper provider.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.order;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientOrderFooter_Factory implements Factory<ClientOrderFooter> {
  private final Provider<LayoutHelper> layoutHelperProvider;

  public ClientOrderFooter_Factory(Provider<LayoutHelper> layoutHelperProvider) {
    this.layoutHelperProvider = layoutHelperProvider;
  }

  @Override
  public ClientOrderFooter get() {
    return provideInstance(layoutHelperProvider);
  }

  /**
   * Reads the provider and constructs a new footer on each call, so every get() returns a fresh
   * adapter rather than a cached one.
   */
  public static ClientOrderFooter provideInstance(Provider<LayoutHelper> layoutHelperProvider) {
    return new ClientOrderFooter(layoutHelperProvider.get());
  }

  public static ClientOrderFooter_Factory create(Provider<LayoutHelper> layoutHelperProvider) {
    return new ClientOrderFooter_Factory(layoutHelperProvider);
  }

  /**
   * Builds a footer from a LayoutHelper the caller has already resolved, without going through any
   * provider.
   */
  public static ClientOrderFooter newClientOrderFooter(LayoutHelper layoutHelper) {
    return new ClientOrderFooter(layoutHelper);
  }
}
