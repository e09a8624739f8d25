/*
 * Dagger factory that exposes the module's provideList as a Provider of the company list. It needs
 * no inputs, so one shared instance serves all callers.
 */
package com.elberix.module_userinfo.di.module;

import com.elberix.module_userinfo.mvp.model.CompanyEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChangeCompanyModule_ProvideListFactory
    implements Factory<List<CompanyEntity.CompanyBase>> {
  /**
   * Stateless and dependency-free, so create() can return this same object every time.
   */
  private static final ChangeCompanyModule_ProvideListFactory INSTANCE =
      new ChangeCompanyModule_ProvideListFactory();

  @Override
  public List<CompanyEntity.CompanyBase> get() {
    return provideInstance();
  }

  public static List<CompanyEntity.CompanyBase> provideInstance() {
    return proxyProvideList();
  }

  public static ChangeCompanyModule_ProvideListFactory create() {
    return INSTANCE;
  }

  /**
   * Each call returns a fresh empty ArrayList; a null result would throw NullPointerException.
   */
  public static List<CompanyEntity.CompanyBase> proxyProvideList() {
    return Preconditions.checkNotNull(
        ChangeCompanyModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
