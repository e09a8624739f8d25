/*
 * Produces CardLabelAdapter objects by pulling a List<LabelVO> from the held provider and passing
 * it to CardEditModule.provideLabelAdapter. The factory stores no result, so each get() call reads
 * the provider again and builds a new adapter; any reuse within the activity scope must come from
 * whatever wraps this factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.module_mine.mvp.ui.adapter.CardLabelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CardEditModule_ProvideLabelAdapterFactory implements Factory<CardLabelAdapter> {
  private final Provider<List<LabelVO>> listProvider;

  public CardEditModule_ProvideLabelAdapterFactory(Provider<List<LabelVO>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardLabelAdapter get() {
    return provideInstance(listProvider);
  }

  public static CardLabelAdapter provideInstance(Provider<List<LabelVO>> listProvider) {
    return proxyProvideLabelAdapter(listProvider.get());
  }

  public static CardEditModule_ProvideLabelAdapterFactory create(
      Provider<List<LabelVO>> listProvider) {
    return new CardEditModule_ProvideLabelAdapterFactory(listProvider);
  }

  /**
   * Can be called directly with a list. A null module result becomes a NullPointerException.
   */
  public static CardLabelAdapter proxyProvideLabelAdapter(List<LabelVO> list) {
    return Preconditions.checkNotNull(
        CardEditModule.provideLabelAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
