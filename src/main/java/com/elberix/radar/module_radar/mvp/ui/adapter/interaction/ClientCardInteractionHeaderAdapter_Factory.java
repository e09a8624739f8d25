/*
 * Dagger factory that builds the card interaction header adapter. Each get() asks the LayoutHelper
 * provider for a helper and passes it to a new adapter, so whether adapters share a helper depends
 * on how that provider is bound.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.interaction;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientCardInteractionHeaderAdapter_Factory implements Factory<ClientCardInteractionHeaderAdapter> {
  private final Provider<LayoutHelper> layoutHelperProvider;

  public ClientCardInteractionHeaderAdapter_Factory(
      Provider<LayoutHelper> layoutHelperProvider) {
    this.layoutHelperProvider = layoutHelperProvider;
  }

  @Override
  public ClientCardInteractionHeaderAdapter get() {
    return provideInstance(layoutHelperProvider);
  }

  public static ClientCardInteractionHeaderAdapter provideInstance(
      Provider<LayoutHelper> layoutHelperProvider) {
    return new ClientCardInteractionHeaderAdapter(layoutHelperProvider.get());
  }

  public static ClientCardInteractionHeaderAdapter_Factory create(
      Provider<LayoutHelper> layoutHelperProvider) {
    return new ClientCardInteractionHeaderAdapter_Factory(layoutHelperProvider);
  }

  /**
   * Takes a ready LayoutHelper and skips the provider entirely.
   */
  public static ClientCardInteractionHeaderAdapter newClientCardInteractionHeaderAdapter(
      LayoutHelper layoutHelper) {
    return new ClientCardInteractionHeaderAdapter(layoutHelper);
  }
}
