/*
 * Produces CardPictureAdapter objects by pulling a List<String> from the held provider and passing
 * it to CardEditModule.providePictureAdapter. The factory stores no result, so each get() call
 * reads the provider again and builds a new adapter; any reuse within the activity scope must come
 * from whatever wraps this factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.ui.adapter.CardPictureAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CardEditModule_ProvidePictureAdapterFactory implements Factory<CardPictureAdapter> {
  private final Provider<List<String>> listProvider;

  public CardEditModule_ProvidePictureAdapterFactory(Provider<List<String>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardPictureAdapter get() {
    return provideInstance(listProvider);
  }

  public static CardPictureAdapter provideInstance(Provider<List<String>> listProvider) {
    return proxyProvidePictureAdapter(listProvider.get());
  }

  public static CardEditModule_ProvidePictureAdapterFactory create(
      Provider<List<String>> listProvider) {
    return new CardEditModule_ProvidePictureAdapterFactory(listProvider);
  }

  /**
   * A null module result becomes a NullPointerException.
   */
  public static CardPictureAdapter proxyProvidePictureAdapter(List<String> list) {
    return Preconditions.checkNotNull(
        CardEditModule.providePictureAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
