/*
 * Builds ClientClueEmptyAdapter for Dagger; the adapter's injected constructor takes no arguments,
 * so one shared factory instance serves every request.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ClientClueEmptyAdapter_Factory implements Factory<ClientClueEmptyAdapter> {
  /**
   * Stateless, so a single static instance is enough; create returns it.
   */
  private static final ClientClueEmptyAdapter_Factory INSTANCE = new ClientClueEmptyAdapter_Factory();

  @Override
  public ClientClueEmptyAdapter get() {
    return provideInstance();
  }

  public static ClientClueEmptyAdapter provideInstance() {
    return new ClientClueEmptyAdapter();
  }

  public static ClientClueEmptyAdapter_Factory create() {
    return INSTANCE;
  }

  public static ClientClueEmptyAdapter newClientClueEmptyAdapter() {
    return new ClientClueEmptyAdapter();
  }
}
