/*
 * Dagger factory that builds a CardEducationAdapter. It pulls the education list from its provider
 * and passes it to MakeCardThirdModule.provideEducationAdapter, and the static steps of the chain
 * can be used without a factory instance.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Education;
import com.elberix.module_mine.mvp.ui.adapter.CardEducationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MakeCardThirdModule_ProvideEducationAdapterFactory implements Factory<CardEducationAdapter> {
  /**
   * Queried again on every get, so each adapter gets whatever list this provider currently
   * returns.
   */
  private final Provider<List<Education>> listProvider;

  public MakeCardThirdModule_ProvideEducationAdapterFactory(
      Provider<List<Education>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardEducationAdapter get() {
    return provideInstance(listProvider);
  }

  public static CardEducationAdapter provideInstance(
      Provider<List<Education>> listProvider) {
    return proxyProvideEducationAdapter(listProvider.get());
  }

  /**
   * Returns a new factory per call, since each one wraps its own list provider.
   */
  public static MakeCardThirdModule_ProvideEducationAdapterFactory create(
      Provider<List<Education>> listProvider) {
    return new MakeCardThirdModule_ProvideEducationAdapterFactory(listProvider);
  }

  /**
   * Fails with a NullPointerException carrying the message if the module returns null.
   */
  public static CardEducationAdapter proxyProvideEducationAdapter(List<Education> list) {
    return Preconditions.checkNotNull(MakeCardThirdModule.provideEducationAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
