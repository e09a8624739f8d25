/*
 * Dagger factory that returns a fresh empty education list from
 * MakeCardThirdModule.provideEducationList, guarded by a null check.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Education;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MakeCardThirdModule_ProvideEducationListFactory implements Factory<List<Education>> {
  /**
   * Holds no fields, so one shared instance serves every create call.
   */
  private static final MakeCardThirdModule_ProvideEducationListFactory INSTANCE = new MakeCardThirdModule_ProvideEducationListFactory();

  @Override
  public List<Education> get() {
    return provideInstance();
  }

  public static List<Education> provideInstance() {
    return proxyProvideEducationList();
  }

  public static MakeCardThirdModule_ProvideEducationListFactory create() {
    return INSTANCE;
  }

  public static List<Education> proxyProvideEducationList() {
    return Preconditions.checkNotNull(MakeCardThirdModule.provideEducationList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
