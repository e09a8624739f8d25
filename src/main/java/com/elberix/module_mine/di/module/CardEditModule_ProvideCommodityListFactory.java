/*
 * Supplies a List<CommodityVO> by calling CardEditModule.provideCommodityList, which returns a new
 * empty ArrayList on every call. The factory has no dependencies, so one shared INSTANCE is handed
 * out by create(), and get() caches nothing.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.CommodityVO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CardEditModule_ProvideCommodityListFactory implements Factory<List<CommodityVO>> {
  private static final CardEditModule_ProvideCommodityListFactory INSTANCE = new CardEditModule_ProvideCommodityListFactory();

  @Override
  public List<CommodityVO> get() {
    return provideInstance();
  }

  public static List<CommodityVO> provideInstance() {
    return proxyProvideCommodityList();
  }

  public static CardEditModule_ProvideCommodityListFactory create() {
    return INSTANCE;
  }

  /**
   * Rejects a null module result with a NullPointerException.
   */
  public static List<CommodityVO> proxyProvideCommodityList() {
    return Preconditions.checkNotNull(
        CardEditModule.provideCommodityList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
