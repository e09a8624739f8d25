/*
 * Dagger factory that exposes the module's provideCompanyAdapter as a Provider of
 * ChangeCompanyAdapter. get() calls provideInstance, which pulls the list from listProvider and
 * hands it to proxyProvideCompanyAdapter, where the module method runs and its result is
 * null-checked.
 */
package com.elberix.module_userinfo.di.module;

import com.elberix.module_userinfo.mvp.model.CompanyEntity;
import com.elberix.module_userinfo.mvp.ui.adapter.ChangeCompanyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ChangeCompanyModule_ProvideCompanyAdapterFactory implements Factory<ChangeCompanyAdapter> {
  /**
   * Source of the list the adapter is built over; it is read on every get().
   */
  private final Provider<List<CompanyEntity.CompanyBase>> listProvider;

  public ChangeCompanyModule_ProvideCompanyAdapterFactory(
      Provider<List<CompanyEntity.CompanyBase>> listProvider) {
    this.listProvider = listProvider;
  }

  /**
   * Builds a new adapter on each call; the factory keeps no instance of its own.
   */
  @Override
  public ChangeCompanyAdapter get() {
    return provideInstance(listProvider);
  }

  public static ChangeCompanyAdapter provideInstance(
      Provider<List<CompanyEntity.CompanyBase>> listProvider) {
    return proxyProvideCompanyAdapter(listProvider.get());
  }

  public static ChangeCompanyModule_ProvideCompanyAdapterFactory create(
      Provider<List<CompanyEntity.CompanyBase>> listProvider) {
    return new ChangeCompanyModule_ProvideCompanyAdapterFactory(listProvider);
  }

  public static ChangeCompanyAdapter proxyProvideCompanyAdapter(
      List<CompanyEntity.CompanyBase> list) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the activity.
    return Preconditions.checkNotNull(
        ChangeCompanyModule.provideCompanyAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
