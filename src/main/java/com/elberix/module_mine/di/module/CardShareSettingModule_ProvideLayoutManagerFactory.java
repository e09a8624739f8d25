/*
 * Dagger factory for the card share settings screen's horizontal LinearLayoutManager: get obtains
 * the CardShareSettingContract.View from viewProvider, then
 * CardShareSettingModule.provideLayoutManager builds the manager from that view's context. Nothing
 * is cached, so each get yields a fresh manager unless the caller wraps this factory in a scoping
 * provider.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.module_mine.mvp.contract.CardShareSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardShareSettingModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<CardShareSettingContract.View> viewProvider;

  public CardShareSettingModule_ProvideLayoutManagerFactory(
      Provider<CardShareSettingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(
      Provider<CardShareSettingContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static CardShareSettingModule_ProvideLayoutManagerFactory create(
      Provider<CardShareSettingContract.View> viewProvider) {
    return new CardShareSettingModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(CardShareSettingContract.View view) {
    // A null return from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        CardShareSettingModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
