/*
 * Supplies the List<LabelVO> made by MyLabelModule.provideMyLabelList; the method takes no inputs,
 * so this factory holds no providers.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.LabelVO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyLabelModule_ProvideMyLabelListFactory implements Factory<List<LabelVO>> {
  /**
   * The factory has no fields, so this one shared instance serves every create() call.
   */
  private static final MyLabelModule_ProvideMyLabelListFactory INSTANCE = new MyLabelModule_ProvideMyLabelListFactory();

  @Override
  public List<LabelVO> get() {
    return provideInstance();
  }

  public static List<LabelVO> provideInstance() {
    return proxyProvideMyLabelList();
  }

  public static MyLabelModule_ProvideMyLabelListFactory create() {
    return INSTANCE;
  }

  public static List<LabelVO> proxyProvideMyLabelList() {
    // A null from the module method throws a NullPointerException here rather than reaching the
    // injector.
    return Preconditions.checkNotNull(
        MyLabelModule.provideMyLabelList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
