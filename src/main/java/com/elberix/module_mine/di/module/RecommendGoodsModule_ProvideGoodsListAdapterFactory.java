/*
 * Supplies a RecommendGoodsAdapter to the injector from a List<Commodity>. get() passes the stored
 * provider to provideInstance, which resolves the list and hands it to
 * proxyProvideGoodsListAdapter. That method calls RecommendGoodsModule.provideGoodsListAdapter and
 * throws a NullPointerException with the given message if the module returns null.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.module_mine.mvp.ui.adapter.RecommendGoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RecommendGoodsModule_ProvideGoodsListAdapterFactory
    implements Factory<RecommendGoodsAdapter> {
  /**
   * Resolved again on every get(); the factory stores no adapter, so each call constructs a new
   * one.
   */
  private final Provider<List<Commodity>> listProvider;

  public RecommendGoodsModule_ProvideGoodsListAdapterFactory(
      Provider<List<Commodity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecommendGoodsAdapter get() {
    return provideInstance(listProvider);
  }

  public static RecommendGoodsAdapter provideInstance(Provider<List<Commodity>> listProvider) {
    return proxyProvideGoodsListAdapter(listProvider.get());
  }

  public static RecommendGoodsModule_ProvideGoodsListAdapterFactory create(
      Provider<List<Commodity>> listProvider) {
    return new RecommendGoodsModule_ProvideGoodsListAdapterFactory(listProvider);
  }

  /**
   * Being static, this builds the adapter directly from an already resolved list.
   */
  public static RecommendGoodsAdapter proxyProvideGoodsListAdapter(List<Commodity> list) {
    return Preconditions.checkNotNull(
        RecommendGoodsModule.provideGoodsListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
