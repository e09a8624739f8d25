/*
 * Supplies a CardRecommendAdapter to Dagger: get pulls the current List<CommodityVO> from
 * listProvider and hands it to CardEditModule.provideRecommendAdapter. Each get call asks the
 * provider again and builds a new adapter, so whether one instance is shared is decided by the
 * provider that wraps this factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.module_mine.mvp.ui.adapter.CardRecommendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CardEditModule_ProvideRecommendAdapterFactory implements Factory<CardRecommendAdapter> {
  private final Provider<List<CommodityVO>> listProvider;

  public CardEditModule_ProvideRecommendAdapterFactory(Provider<List<CommodityVO>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardRecommendAdapter get() {
    return provideInstance(listProvider);
  }

  public static CardRecommendAdapter provideInstance(Provider<List<CommodityVO>> listProvider) {
    return proxyProvideRecommendAdapter(listProvider.get());
  }

  public static CardEditModule_ProvideRecommendAdapterFactory create(
      Provider<List<CommodityVO>> listProvider) {
    return new CardEditModule_ProvideRecommendAdapterFactory(listProvider);
  }

  public static CardRecommendAdapter proxyProvideRecommendAdapter(List<CommodityVO> list) {
    // Because the binding is not marked nullable, a null result from the module method ends here
    // in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        CardEditModule.provideRecommendAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
