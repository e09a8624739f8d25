/*
 * Produces CardEducationAdapter objects by pulling a List<Education> from the held provider and
 * passing it to CardEditModule.provideEducationAdapter. The factory stores no result, so each
 * get() call reads the provider again and builds a new adapter; any reuse within the activity
 * scope must come from whatever wraps this factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Education;
import com.elberix.module_mine.mvp.ui.adapter.CardEducationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CardEditModule_ProvideEducationAdapterFactory implements Factory<CardEducationAdapter> {
  private final Provider<List<Education>> listProvider;

  public CardEditModule_ProvideEducationAdapterFactory(
      Provider<List<Education>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardEducationAdapter get() {
    return provideInstance(listProvider);
  }

  public static CardEducationAdapter provideInstance(Provider<List<Education>> listProvider) {
    return proxyProvideEducationAdapter(listProvider.get());
  }

  public static CardEditModule_ProvideEducationAdapterFactory create(
      Provider<List<Education>> listProvider) {
    return new CardEditModule_ProvideEducationAdapterFactory(listProvider);
  }

  /**
   * Can be called directly with a list. A null return from the module method is turned into a
   * NullPointerException carrying the message below.
   */
  public static CardEducationAdapter proxyProvideEducationAdapter(List<Education> list) {
    return Preconditions.checkNotNull(
        CardEditModule.provideEducationAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
