/*
 * Dagger factory for EducationExperienceAdapter: get takes the List<Education> from listProvider
 * and hands it to EducationExperienceModule.provideSchoolListAdapter. Only the provider is stored,
 * so each get re-queries the list and builds another adapter; keeping a single adapter per screen
 * relies on the provider that wraps this factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Education;
import com.elberix.module_mine.mvp.ui.adapter.EducationExperienceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EducationExperienceModule_ProvideSchoolListAdapterFactory implements Factory<EducationExperienceAdapter> {
  private final Provider<List<Education>> listProvider;

  public EducationExperienceModule_ProvideSchoolListAdapterFactory(
      Provider<List<Education>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public EducationExperienceAdapter get() {
    return provideInstance(listProvider);
  }

  public static EducationExperienceAdapter provideInstance(
      Provider<List<Education>> listProvider) {
    return proxyProvideSchoolListAdapter(listProvider.get());
  }

  public static EducationExperienceModule_ProvideSchoolListAdapterFactory create(
      Provider<List<Education>> listProvider) {
    return new EducationExperienceModule_ProvideSchoolListAdapterFactory(listProvider);
  }

  public static EducationExperienceAdapter proxyProvideSchoolListAdapter(List<Education> list) {
    // Throws a NullPointerException with the message below when the module method returns null,
    // rather than injecting null.
    return Preconditions.checkNotNull(
        EducationExperienceModule.provideSchoolListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
