/*
 * Dagger Factory for ClientFormModule's layout helper. With no dependencies it is kept as one
 * static INSTANCE. Each get() asks the module for a new LinearLayoutHelper and null-checks it.
 */
package com.elberix.radar.module_radar.di.module;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientFormModule_ProvideLayoutHelperFactory implements Factory<LayoutHelper> {
  private static final ClientFormModule_ProvideLayoutHelperFactory INSTANCE = new ClientFormModule_ProvideLayoutHelperFactory();

  @Override
  public LayoutHelper get() {
    return provideInstance();
  }

  public static LayoutHelper provideInstance() {
    return proxyProvideLayoutHelper();
  }

  /**
   * Hands out the shared INSTANCE instead of constructing another factory.
   */
  public static ClientFormModule_ProvideLayoutHelperFactory create() {
    return INSTANCE;
  }

  /**
   * If the module returns null, this throws NullPointerException with the message.
   */
  public static LayoutHelper proxyProvideLayoutHelper() {
    return Preconditions.checkNotNull(ClientFormModule.provideLayoutHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
