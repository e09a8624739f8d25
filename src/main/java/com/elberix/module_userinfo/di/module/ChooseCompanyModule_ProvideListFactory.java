/*
 * Dagger factory that exposes the module's provideList as a Provider of the company list. It needs
 * no inputs, so one shared instance serves all callers.
 */
package com.elberix.module_userinfo.di.module;

import com.elberix.module_userinfo.mvp.model.CompanyEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChooseCompanyModule_ProvideListFactory
    implements Factory<List<CompanyEntity>> {
  /**
   * Stateless and dependency-free, so create() can return this same object every time.
   */
  private static final ChooseCompanyModule_ProvideListFactory INSTANCE =
      new ChooseCompanyModule_ProvideListFactory();

  @Override
  public List<CompanyEntity> get() {
    return provideInstance();
  }

  public static List<CompanyEntity> provideInstance() {
    return proxyProvideList();
  }

  public static ChooseCompanyModule_ProvideListFactory create() {
    return INSTANCE;
  }

  /**
   * Each call returns a fresh empty ArrayList; a null result would throw NullPointerException.
   */
  public static List<CompanyEntity> proxyProvideList() {
    return Preconditions.checkNotNull(
        ChooseCompanyModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
