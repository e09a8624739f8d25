/*
 * Supplies the List<LabelTemplate.ContentList> returned by MyLabelModule.provideTypeLabelList,
 * needing no other bindings.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.model.entity.LabelTemplate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyLabelModule_ProvideTypeLabelListFactory implements Factory<List<LabelTemplate.ContentList>> {
  /**
   * The factory holds no state, so this single shared instance is what create() hands out.
   */
  private static final MyLabelModule_ProvideTypeLabelListFactory INSTANCE = new MyLabelModule_ProvideTypeLabelListFactory();

  @Override
  public List<LabelTemplate.ContentList> get() {
    return provideInstance();
  }

  public static List<LabelTemplate.ContentList> provideInstance() {
    return proxyProvideTypeLabelList();
  }

  public static MyLabelModule_ProvideTypeLabelListFactory create() {
    return INSTANCE;
  }

  public static List<LabelTemplate.ContentList> proxyProvideTypeLabelList() {
    // The module method runs again on each call instead of being cached here; a null result throws
    // a NullPointerException.
    return Preconditions.checkNotNull(
        MyLabelModule.provideTypeLabelList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
