/*
 * Dagger factory that returns a fresh empty CommodityVO list from
 * MakeCardThirdModule.provideCommodityList, rejecting a null result.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.CommodityVO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MakeCardThirdModule_ProvideCommodityListFactory implements Factory<List<CommodityVO>> {
  /**
   * Stateless, so create always returns this single shared factory.
   */
  private static final MakeCardThirdModule_ProvideCommodityListFactory INSTANCE = new MakeCardThirdModule_ProvideCommodityListFactory();

  @Override
  public List<CommodityVO> get() {
    return provideInstance();
  }

  public static List<CommodityVO> provideInstance() {
    return proxyProvideCommodityList();
  }

  public static MakeCardThirdModule_ProvideCommodityListFactory create() {
    return INSTANCE;
  }

  public static List<CommodityVO> proxyProvideCommodityList() {
    return Preconditions.checkNotNull(MakeCardThirdModule.provideCommodityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
