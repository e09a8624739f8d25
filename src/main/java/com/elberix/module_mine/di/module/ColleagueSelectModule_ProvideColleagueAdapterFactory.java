/*
 * Dagger factory for ColleagueSelectAdapter: get takes the List<String> from listProvider and
 * gives it to ColleagueSelectModule.provideColleagueAdapter. The factory stores only the provider,
 * so every get re-queries the list and builds a fresh adapter; reuse of one adapter comes from
 * whatever provider wraps this factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.ui.adapter.ColleagueSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ColleagueSelectModule_ProvideColleagueAdapterFactory implements Factory<ColleagueSelectAdapter> {
  private final Provider<List<String>> listProvider;

  public ColleagueSelectModule_ProvideColleagueAdapterFactory(Provider<List<String>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public ColleagueSelectAdapter get() {
    return provideInstance(listProvider);
  }

  public static ColleagueSelectAdapter provideInstance(Provider<List<String>> listProvider) {
    return proxyProvideColleagueAdapter(listProvider.get());
  }

  public static ColleagueSelectModule_ProvideColleagueAdapterFactory create(
      Provider<List<String>> listProvider) {
    return new ColleagueSelectModule_ProvideColleagueAdapterFactory(listProvider);
  }

  public static ColleagueSelectAdapter proxyProvideColleagueAdapter(List<String> list) {
    // Throws a NullPointerException carrying the message below if the module method returns null.
    return Preconditions.checkNotNull(
        ColleagueSelectModule.provideColleagueAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
