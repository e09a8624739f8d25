/*
 * Dagger factory that builds a CardLabelAdapter from the LabelVO list supplied by its provider,
 * through MakeCardThirdModule.provideLabelAdapter. The provideInstance and proxy steps are static,
 * so they can run without a factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.module_mine.mvp.ui.adapter.CardLabelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MakeCardThirdModule_ProvideLabelAdapterFactory implements Factory<CardLabelAdapter> {
  /**
   * Called on every get, so each adapter receives whatever list this provider returns then.
   */
  private final Provider<List<LabelVO>> listProvider;

  public MakeCardThirdModule_ProvideLabelAdapterFactory(Provider<List<LabelVO>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardLabelAdapter get() {
    return provideInstance(listProvider);
  }

  public static CardLabelAdapter provideInstance(Provider<List<LabelVO>> listProvider) {
    return proxyProvideLabelAdapter(listProvider.get());
  }

  public static MakeCardThirdModule_ProvideLabelAdapterFactory create(
      Provider<List<LabelVO>> listProvider) {
    return new MakeCardThirdModule_ProvideLabelAdapterFactory(listProvider);
  }

  /**
   * Throws a NullPointerException with the message if the module returns null.
   */
  public static CardLabelAdapter proxyProvideLabelAdapter(List<LabelVO> list) {
    return Preconditions.checkNotNull(MakeCardThirdModule.provideLabelAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
