/*
 * Dagger factory for List<String> that needs no inputs: create returns the one static INSTANCE,
 * while each get calls ColleagueSelectModule.provideList and so returns a new empty list.
 */
package com.elberix.module_mine.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ColleagueSelectModule_ProvideListFactory implements Factory<List<String>> {
  /**
   * Built once when the class loads; holding no state, it can serve every caller.
   */
  private static final ColleagueSelectModule_ProvideListFactory INSTANCE = new ColleagueSelectModule_ProvideListFactory();

  @Override
  public List<String> get() {
    return provideInstance();
  }

  public static List<String> provideInstance() {
    return proxyProvideList();
  }

  public static ColleagueSelectModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<String> proxyProvideList() {
    return Preconditions.checkNotNull(
        ColleagueSelectModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
