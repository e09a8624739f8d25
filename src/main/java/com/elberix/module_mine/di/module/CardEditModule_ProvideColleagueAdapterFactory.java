/*
 * Produces CardColleagueAdapter objects by pulling a List<Colleague> from the held provider and
 * passing it to CardEditModule.provideColleagueAdapter. The factory stores no result, so each
 * get() call reads the provider again and builds a new adapter; any reuse within the activity
 * scope must come from whatever wraps this factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.module_mine.mvp.ui.adapter.CardColleagueAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CardEditModule_ProvideColleagueAdapterFactory implements Factory<CardColleagueAdapter> {
  private final Provider<List<Colleague>> listProvider;

  public CardEditModule_ProvideColleagueAdapterFactory(
      Provider<List<Colleague>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardColleagueAdapter get() {
    return provideInstance(listProvider);
  }

  public static CardColleagueAdapter provideInstance(Provider<List<Colleague>> listProvider) {
    return proxyProvideColleagueAdapter(listProvider.get());
  }

  public static CardEditModule_ProvideColleagueAdapterFactory create(
      Provider<List<Colleague>> listProvider) {
    return new CardEditModule_ProvideColleagueAdapterFactory(listProvider);
  }

  /**
   * Can be called directly with a list. A null return from the module method is turned into a
   * NullPointerException carrying the message below.
   */
  public static CardColleagueAdapter proxyProvideColleagueAdapter(List<Colleague> list) {
    return Preconditions.checkNotNull(
        CardEditModule.provideColleagueAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
