/*
 * Dagger factory that exposes the module's provideCompanyAdapter as a Provider of CompanyAdapter.
 * get() calls provideInstance, which pulls the list from listProvider and hands it to
 * proxyProvideCompanyAdapter, where the module method runs and its result is null-checked.
 */
package com.elberix.module_userinfo.di.module;

import com.elberix.module_userinfo.mvp.model.CompanyEntity;
import com.elberix.module_userinfo.mvp.ui.adapter.CompanyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ChooseCompanyModule_ProvideCompanyAdapterFactory implements Factory<CompanyAdapter> {
  /**
   * Source of the list the adapter is built over; it is read on every get().
   */
  private final Provider<List<CompanyEntity>> listProvider;

  public ChooseCompanyModule_ProvideCompanyAdapterFactory(
      Provider<List<CompanyEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  /**
   * Builds a new adapter on each call; the factory keeps no instance of its own.
   */
  @Override
  public CompanyAdapter get() {
    return provideInstance(listProvider);
  }

  public static CompanyAdapter provideInstance(Provider<List<CompanyEntity>> listProvider) {
    return proxyProvideCompanyAdapter(listProvider.get());
  }

  public static ChooseCompanyModule_ProvideCompanyAdapterFactory create(
      Provider<List<CompanyEntity>> listProvider) {
    return new ChooseCompanyModule_ProvideCompanyAdapterFactory(listProvider);
  }

  public static CompanyAdapter proxyProvideCompanyAdapter(List<CompanyEntity> list) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ChooseCompanyModule.provideCompanyAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
