/*
 * Dagger factory for List<Education> that needs no inputs: create always returns the static
 * INSTANCE, while every get calls EducationExperienceModule.provideList, so each call yields a new
 * empty ArrayList.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Education;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EducationExperienceModule_ProvideListFactory implements Factory<List<Education>> {
  /**
   * Created once at class load; with no fields, one object can serve all callers.
   */
  private static final EducationExperienceModule_ProvideListFactory INSTANCE = new EducationExperienceModule_ProvideListFactory();

  @Override
  public List<Education> get() {
    return provideInstance();
  }

  public static List<Education> provideInstance() {
    return proxyProvideList();
  }

  public static EducationExperienceModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<Education> proxyProvideList() {
    return Preconditions.checkNotNull(
        EducationExperienceModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
