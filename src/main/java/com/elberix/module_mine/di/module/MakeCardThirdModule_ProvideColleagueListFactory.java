/*
 * Dagger factory that returns a fresh empty colleague list from
 * MakeCardThirdModule.provideColleagueList, with a null check on the result.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Colleague;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MakeCardThirdModule_ProvideColleagueListFactory implements Factory<List<Colleague>> {
  /**
   * Stateless, so one shared instance is returned by every create call.
   */
  private static final MakeCardThirdModule_ProvideColleagueListFactory INSTANCE = new MakeCardThirdModule_ProvideColleagueListFactory();

  @Override
  public List<Colleague> get() {
    return provideInstance();
  }

  public static List<Colleague> provideInstance() {
    return proxyProvideColleagueList();
  }

  public static MakeCardThirdModule_ProvideColleagueListFactory create() {
    return INSTANCE;
  }

  public static List<Colleague> proxyProvideColleagueList() {
    return Preconditions.checkNotNull(MakeCardThirdModule.provideColleagueList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
