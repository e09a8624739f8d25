/*
 * Builds a CardRecommendAdapter from the List of CommodityVO delivered by its provider, going
 * through MakeCardThirdModule.provideRecommendAdapter. get delegates to provideInstance, which
 * resolves the list and passes it to the proxy method, where the null check guards the result.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.module_mine.mvp.ui.adapter.CardRecommendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MakeCardThirdModule_ProvideRecommendAdapterFactory implements Factory<CardRecommendAdapter> {
  /**
   * Queried on every get, so the adapter receives whatever list instance the provider returns at
   * that moment.
   */
  private final Provider<List<CommodityVO>> listProvider;

  public MakeCardThirdModule_ProvideRecommendAdapterFactory(
      Provider<List<CommodityVO>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardRecommendAdapter get() {
    return provideInstance(listProvider);
  }

  public static CardRecommendAdapter provideInstance(Provider<List<CommodityVO>> listProvider) {
    return proxyProvideRecommendAdapter(listProvider.get());
  }

  public static MakeCardThirdModule_ProvideRecommendAdapterFactory create(
      Provider<List<CommodityVO>> listProvider) {
    return new MakeCardThirdModule_ProvideRecommendAdapterFactory(listProvider);
  }

  public static CardRecommendAdapter proxyProvideRecommendAdapter(List<CommodityVO> list) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        MakeCardThirdModule.provideRecommendAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
