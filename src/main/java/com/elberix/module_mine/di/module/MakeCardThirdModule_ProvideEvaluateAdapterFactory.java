/*
 * Dagger factory that builds a CardEvaluateAdapter by pulling the Comment list from its provider
 * and passing it to MakeCardThirdModule.provideEvaluateAdapter. The static chain of
 * provideInstance and the proxy can run without a factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.module_mine.mvp.ui.adapter.CardEvaluateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MakeCardThirdModule_ProvideEvaluateAdapterFactory implements Factory<CardEvaluateAdapter> {
  /**
   * Consulted on every get, so list sharing among adapters rests on this provider.
   */
  private final Provider<List<Comment>> listProvider;

  public MakeCardThirdModule_ProvideEvaluateAdapterFactory(Provider<List<Comment>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardEvaluateAdapter get() {
    return provideInstance(listProvider);
  }

  public static CardEvaluateAdapter provideInstance(Provider<List<Comment>> listProvider) {
    return proxyProvideEvaluateAdapter(listProvider.get());
  }

  public static MakeCardThirdModule_ProvideEvaluateAdapterFactory create(
      Provider<List<Comment>> listProvider) {
    return new MakeCardThirdModule_ProvideEvaluateAdapterFactory(listProvider);
  }

  /**
   * Raises a NullPointerException with the given message when the module yields null.
   */
  public static CardEvaluateAdapter proxyProvideEvaluateAdapter(List<Comment> list) {
    return Preconditions.checkNotNull(MakeCardThirdModule.provideEvaluateAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
