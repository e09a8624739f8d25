/*
 * Dagger factory that returns a fresh empty LabelVO list from
 * MakeCardThirdModule.provideLabelList, with a null check.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.LabelVO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MakeCardThirdModule_ProvideLabelListFactory implements Factory<List<LabelVO>> {
  /**
   * Holds no state, so every create call shares this instance.
   */
  private static final MakeCardThirdModule_ProvideLabelListFactory INSTANCE = new MakeCardThirdModule_ProvideLabelListFactory();

  @Override
  public List<LabelVO> get() {
    return provideInstance();
  }

  public static List<LabelVO> provideInstance() {
    return proxyProvideLabelList();
  }

  public static MakeCardThirdModule_ProvideLabelListFactory create() {
    return INSTANCE;
  }

  public static List<LabelVO> proxyProvideLabelList() {
    return Preconditions.checkNotNull(MakeCardThirdModule.provideLabelList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
