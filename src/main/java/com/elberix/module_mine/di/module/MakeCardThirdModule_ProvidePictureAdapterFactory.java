/*
 * Dagger factory that builds a CardPictureAdapter from the List<String> its provider returns, via
 * MakeCardThirdModule.providePictureAdapter. The static steps of the chain work without a factory
 * instance.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.ui.adapter.CardPictureAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MakeCardThirdModule_ProvidePictureAdapterFactory implements Factory<CardPictureAdapter> {
  /**
   * Bound to the unqualified List<String> key and read afresh on every get.
   */
  private final Provider<List<String>> listProvider;

  public MakeCardThirdModule_ProvidePictureAdapterFactory(Provider<List<String>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardPictureAdapter get() {
    return provideInstance(listProvider);
  }

  public static CardPictureAdapter provideInstance(Provider<List<String>> listProvider) {
    return proxyProvidePictureAdapter(listProvider.get());
  }

  public static MakeCardThirdModule_ProvidePictureAdapterFactory create(
      Provider<List<String>> listProvider) {
    return new MakeCardThirdModule_ProvidePictureAdapterFactory(listProvider);
  }

  /**
   * Throws a NullPointerException with the message if the module returns null.
   */
  public static CardPictureAdapter proxyProvidePictureAdapter(List<String> list) {
    return Preconditions.checkNotNull(MakeCardThirdModule.providePictureAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
