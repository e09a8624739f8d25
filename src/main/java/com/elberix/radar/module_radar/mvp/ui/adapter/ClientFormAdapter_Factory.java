/*
 * Dagger factory for ClientFormAdapter that asks its LayoutHelper provider for a value on every
 * get, so each adapter gets whatever helper that provider returns. Both get and provideInstance
 * build a new adapter on every call.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFormAdapter_Factory implements Factory<ClientFormAdapter> {
  private final Provider<LayoutHelper> layoutHelperProvider;

  public ClientFormAdapter_Factory(Provider<LayoutHelper> layoutHelperProvider) {
    this.layoutHelperProvider = layoutHelperProvider;
  }

  @Override
  public ClientFormAdapter get() {
    return provideInstance(layoutHelperProvider);
  }

  public static ClientFormAdapter provideInstance(Provider<LayoutHelper> layoutHelperProvider) {
    // A new adapter is built each time; whether the helper is shared depends on the provider's
    // scope.
    return new ClientFormAdapter(layoutHelperProvider.get());
  }

  public static ClientFormAdapter_Factory create(Provider<LayoutHelper> layoutHelperProvider) {
    return new ClientFormAdapter_Factory(layoutHelperProvider);
  }

  public static ClientFormAdapter newClientFormAdapter(LayoutHelper layoutHelper) {
    return new ClientFormAdapter(layoutHelper);
  }
}
