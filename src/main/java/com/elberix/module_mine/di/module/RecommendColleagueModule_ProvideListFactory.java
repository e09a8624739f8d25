/*
 * Supplies the empty ArrayList made by RecommendColleagueModule.provideList; with no inputs, the
 * factory holds no providers.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Colleague;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RecommendColleagueModule_ProvideListFactory implements Factory<List<Colleague>> {
  /**
   * Since the factory holds no state, every create() call returns this one shared instance.
   */
  private static final RecommendColleagueModule_ProvideListFactory INSTANCE = new RecommendColleagueModule_ProvideListFactory();

  @Override
  public List<Colleague> get() {
    return provideInstance();
  }

  public static List<Colleague> provideInstance() {
    return proxyProvideList();
  }

  public static RecommendColleagueModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<Colleague> proxyProvideList() {
    // This factory caches nothing, so each call yields a new empty list; a null result would throw
    // a NullPointerException.
    return Preconditions.checkNotNull(
        RecommendColleagueModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
