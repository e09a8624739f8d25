/*
 * Supplies a SchoolSelectAdapter to the injector from a List<String>. get() forwards the stored
 * provider to provideInstance, which resolves the list and passes it to
 * proxyProvideSchoolListAdapter. That method calls SchoolSelectModule.provideSchoolListAdapter and
 * throws a NullPointerException with the given message if the module returns null.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.ui.adapter.SchoolSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SchoolSelectModule_ProvideSchoolListAdapterFactory
    implements Factory<SchoolSelectAdapter> {
  /**
   * Queried on every get(); no adapter is cached here, so each call builds a new one.
   */
  private final Provider<List<String>> listProvider;

  public SchoolSelectModule_ProvideSchoolListAdapterFactory(
      Provider<List<String>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SchoolSelectAdapter get() {
    return provideInstance(listProvider);
  }

  public static SchoolSelectAdapter provideInstance(Provider<List<String>> listProvider) {
    return proxyProvideSchoolListAdapter(listProvider.get());
  }

  public static SchoolSelectModule_ProvideSchoolListAdapterFactory create(
      Provider<List<String>> listProvider) {
    return new SchoolSelectModule_ProvideSchoolListAdapterFactory(listProvider);
  }

  /**
   * Being static, this builds an adapter straight from an already resolved list.
   */
  public static SchoolSelectAdapter proxyProvideSchoolListAdapter(List<String> list) {
    return Preconditions.checkNotNull(
        SchoolSelectModule.provideSchoolListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
