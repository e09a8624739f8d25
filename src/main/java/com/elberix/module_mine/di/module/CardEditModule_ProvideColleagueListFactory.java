/*
 * Supplies a List<Colleague> by calling CardEditModule.provideColleagueList, which returns a new
 * empty ArrayList on every call. The factory has no dependencies, so one shared INSTANCE is handed
 * out by create(), and get() caches nothing.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Colleague;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CardEditModule_ProvideColleagueListFactory implements Factory<List<Colleague>> {
  private static final CardEditModule_ProvideColleagueListFactory INSTANCE = new CardEditModule_ProvideColleagueListFactory();

  @Override
  public List<Colleague> get() {
    return provideInstance();
  }

  public static List<Colleague> provideInstance() {
    return proxyProvideColleagueList();
  }

  public static CardEditModule_ProvideColleagueListFactory create() {
    return INSTANCE;
  }

  /**
   * Rejects a null module result with a NullPointerException.
   */
  public static List<Colleague> proxyProvideColleagueList() {
    return Preconditions.checkNotNull(
        CardEditModule.provideColleagueList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
