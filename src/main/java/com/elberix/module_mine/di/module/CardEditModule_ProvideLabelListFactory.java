/*
 * Supplies a List<LabelVO> by calling CardEditModule.provideLabelList, which returns a new empty
 * ArrayList on every call. The factory has no dependencies, so one shared INSTANCE is handed out
 * by create(), and get() caches nothing.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.LabelVO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CardEditModule_ProvideLabelListFactory implements Factory<List<LabelVO>> {
  private static final CardEditModule_ProvideLabelListFactory INSTANCE = new CardEditModule_ProvideLabelListFactory();

  @Override
  public List<LabelVO> get() {
    return provideInstance();
  }

  public static List<LabelVO> provideInstance() {
    return proxyProvideLabelList();
  }

  public static CardEditModule_ProvideLabelListFactory create() {
    return INSTANCE;
  }

  /**
   * Rejects a null module result with a NullPointerException.
   */
  public static List<LabelVO> proxyProvideLabelList() {
    return Preconditions.checkNotNull(
        CardEditModule.provideLabelList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
