/*
 * Dagger factory that builds a CardColleagueAdapter by taking the colleague list from its provider
 * and passing it to MakeCardThirdModule.provideColleagueAdapter. The methods get, provideInstance
 * and the proxy form one chain, and the static steps can be called without a factory instance.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.module_mine.mvp.ui.adapter.CardColleagueAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MakeCardThirdModule_ProvideColleagueAdapterFactory implements Factory<CardColleagueAdapter> {
  /**
   * Read on every get, so whether adapters share a list depends on what this provider returns.
   */
  private final Provider<List<Colleague>> listProvider;

  public MakeCardThirdModule_ProvideColleagueAdapterFactory(Provider<List<Colleague>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardColleagueAdapter get() {
    return provideInstance(listProvider);
  }

  public static CardColleagueAdapter provideInstance(
      Provider<List<Colleague>> listProvider) {
    return proxyProvideColleagueAdapter(listProvider.get());
  }

  public static MakeCardThirdModule_ProvideColleagueAdapterFactory create(
      Provider<List<Colleague>> listProvider) {
    return new MakeCardThirdModule_ProvideColleagueAdapterFactory(listProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module method returns null.
   */
  public static CardColleagueAdapter proxyProvideColleagueAdapter(List<Colleague> list) {
    return Preconditions.checkNotNull(MakeCardThirdModule.provideColleagueAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
