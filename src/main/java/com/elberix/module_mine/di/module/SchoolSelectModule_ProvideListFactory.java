/*
 * Supplies the empty List<String> made by SchoolSelectModule.provideList; with no inputs, no
 * providers are held.
 */
package com.elberix.module_mine.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SchoolSelectModule_ProvideListFactory implements Factory<List<String>> {
  /**
   * The factory has no fields, so create() always hands back this shared instance.
   */
  private static final SchoolSelectModule_ProvideListFactory INSTANCE = new SchoolSelectModule_ProvideListFactory();

  @Override
  public List<String> get() {
    return provideInstance();
  }

  public static List<String> provideInstance() {
    return proxyProvideList();
  }

  public static SchoolSelectModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<String> proxyProvideList() {
    // Each call creates a new empty list; a null from the module would throw.
    return Preconditions.checkNotNull(
        SchoolSelectModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
