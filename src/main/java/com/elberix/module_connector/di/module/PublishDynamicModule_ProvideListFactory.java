/*
 * Supplies a List<String> from PublishDynamicModule.provideList, which returns a new empty
 * ArrayList on every call. The factory has no state, so create() returns one shared instance.
 */
package com.elberix.module_connector.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PublishDynamicModule_ProvideListFactory implements Factory<List<String>> {
  private static final PublishDynamicModule_ProvideListFactory INSTANCE = new PublishDynamicModule_ProvideListFactory();

  @Override
  public List<String> get() {
    // Unscoped at this level: two get() calls give two distinct empty lists.
    return provideInstance();
  }

  public static List<String> provideInstance() {
    return proxyProvideList();
  }

  public static PublishDynamicModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<String> proxyProvideList() {
    // Throws NullPointerException with this message if the result is null.
    return Preconditions.checkNotNull(
        PublishDynamicModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
