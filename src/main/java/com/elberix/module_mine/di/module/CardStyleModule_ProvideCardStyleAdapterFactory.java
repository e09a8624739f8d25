/*
 * Dagger factory for CardStyleAdapter: get pulls the List<CardStyleType> from listProvider and
 * passes it to CardStyleModule.provideCardStyleAdapter. No instance is kept here, so repeated get
 * calls build a new adapter each time; sharing one adapter depends on the provider that wraps this
 * factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.model.entity.CardStyleType;
import com.elberix.module_mine.mvp.ui.adapter.CardStyleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CardStyleModule_ProvideCardStyleAdapterFactory implements Factory<CardStyleAdapter> {
  private final Provider<List<CardStyleType>> listProvider;

  public CardStyleModule_ProvideCardStyleAdapterFactory(Provider<List<CardStyleType>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardStyleAdapter get() {
    return provideInstance(listProvider);
  }

  public static CardStyleAdapter provideInstance(Provider<List<CardStyleType>> listProvider) {
    return proxyProvideCardStyleAdapter(listProvider.get());
  }

  public static CardStyleModule_ProvideCardStyleAdapterFactory create(
      Provider<List<CardStyleType>> listProvider) {
    return new CardStyleModule_ProvideCardStyleAdapterFactory(listProvider);
  }

  public static CardStyleAdapter proxyProvideCardStyleAdapter(List<CardStyleType> list) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of injecting null.
    return Preconditions.checkNotNull(
        CardStyleModule.provideCardStyleAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
