/*
 * Supplies a List<Education> by calling CardEditModule.provideEducationList, which returns a new
 * empty ArrayList on every call. The factory has no dependencies, so one shared INSTANCE is handed
 * out by create(), and get() caches nothing.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Education;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CardEditModule_ProvideEducationListFactory implements Factory<List<Education>> {
  private static final CardEditModule_ProvideEducationListFactory INSTANCE = new CardEditModule_ProvideEducationListFactory();

  @Override
  public List<Education> get() {
    return provideInstance();
  }

  public static List<Education> provideInstance() {
    return proxyProvideEducationList();
  }

  public static CardEditModule_ProvideEducationListFactory create() {
    return INSTANCE;
  }

  /**
   * Rejects a null module result with a NullPointerException.
   */
  public static List<Education> proxyProvideEducationList() {
    return Preconditions.checkNotNull(
        CardEditModule.provideEducationList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
