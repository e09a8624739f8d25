/*
 * Dagger Factory for ClientOrderModule's layout helper. With no inputs it is kept as one static
 * INSTANCE. Each get() asks the module for a new LinearLayoutHelper and null-checks it.
 */
package com.elberix.radar.module_radar.di.module;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientOrderModule_ProvideLayoutHelperFactory implements Factory<LayoutHelper> {
  private static final ClientOrderModule_ProvideLayoutHelperFactory INSTANCE = new ClientOrderModule_ProvideLayoutHelperFactory();

  @Override
  public LayoutHelper get() {
    return provideInstance();
  }

  public static LayoutHelper provideInstance() {
    return proxyProvideLayoutHelper();
  }

  /**
   * Returns the shared INSTANCE on every call.
   */
  public static ClientOrderModule_ProvideLayoutHelperFactory create() {
    return INSTANCE;
  }

  /**
   * A null helper from the module raises NullPointerException with the message.
   */
  public static LayoutHelper proxyProvideLayoutHelper() {
    return Preconditions.checkNotNull(ClientOrderModule.provideLayoutHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
