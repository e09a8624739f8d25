/*
 * Dagger factory that builds a CardShareAdapter: get fetches the List<CardShareEntity> from
 * listProvider and passes it to CardShareSettingModule.provideCardShareAdapter. Only the provider
 * is stored here, so each raw get call re-queries the list and constructs a new adapter, and any
 * reuse must come from whatever wraps this factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.model.entity.CardShareEntity;
import com.elberix.module_mine.mvp.ui.adapter.CardShareAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CardShareSettingModule_ProvideCardShareAdapterFactory implements Factory<CardShareAdapter> {
  private final Provider<List<CardShareEntity>> listProvider;

  public CardShareSettingModule_ProvideCardShareAdapterFactory(
      Provider<List<CardShareEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardShareAdapter get() {
    return provideInstance(listProvider);
  }

  public static CardShareAdapter provideInstance(Provider<List<CardShareEntity>> listProvider) {
    return proxyProvideCardShareAdapter(listProvider.get());
  }

  public static CardShareSettingModule_ProvideCardShareAdapterFactory create(
      Provider<List<CardShareEntity>> listProvider) {
    return new CardShareSettingModule_ProvideCardShareAdapterFactory(listProvider);
  }

  public static CardShareAdapter proxyProvideCardShareAdapter(List<CardShareEntity> list) {
    // Throws a NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(
        CardShareSettingModule.provideCardShareAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
