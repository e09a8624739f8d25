/*
 * Supplies the empty ArrayList made by RecommendGoodsModule.provideList; the method takes no
 * inputs, so no providers are held.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Commodity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RecommendGoodsModule_ProvideListFactory implements Factory<List<Commodity>> {
  /**
   * Stateless, so this one shared instance is what every create() call returns.
   */
  private static final RecommendGoodsModule_ProvideListFactory INSTANCE = new RecommendGoodsModule_ProvideListFactory();

  @Override
  public List<Commodity> get() {
    return provideInstance();
  }

  public static List<Commodity> provideInstance() {
    return proxyProvideList();
  }

  public static RecommendGoodsModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<Commodity> proxyProvideList() {
    // Nothing is cached, so each call returns a new empty list; a null would throw a
    // NullPointerException.
    return Preconditions.checkNotNull(
        RecommendGoodsModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
