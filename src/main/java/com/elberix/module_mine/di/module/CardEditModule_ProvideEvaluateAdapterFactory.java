/*
 * Produces CardEvaluateAdapter objects by pulling a List<Comment> from the held provider and
 * passing it to CardEditModule.provideEvaluateAdapter. The factory stores no result, so each get()
 * call reads the provider again and builds a new adapter; any reuse within the activity scope must
 * come from whatever wraps this factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.module_mine.mvp.ui.adapter.CardEvaluateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CardEditModule_ProvideEvaluateAdapterFactory implements Factory<CardEvaluateAdapter> {
  private final Provider<List<Comment>> listProvider;

  public CardEditModule_ProvideEvaluateAdapterFactory(Provider<List<Comment>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardEvaluateAdapter get() {
    return provideInstance(listProvider);
  }

  public static CardEvaluateAdapter provideInstance(Provider<List<Comment>> listProvider) {
    return proxyProvideEvaluateAdapter(listProvider.get());
  }

  public static CardEditModule_ProvideEvaluateAdapterFactory create(
      Provider<List<Comment>> listProvider) {
    return new CardEditModule_ProvideEvaluateAdapterFactory(listProvider);
  }

  /**
   * Can be called directly with a list. A null module result becomes a NullPointerException.
   */
  public static CardEvaluateAdapter proxyProvideEvaluateAdapter(List<Comment> list) {
    return Preconditions.checkNotNull(
        CardEditModule.provideEvaluateAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
