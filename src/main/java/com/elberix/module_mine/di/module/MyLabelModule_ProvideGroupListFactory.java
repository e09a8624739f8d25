/*
 * Provides the List of LabelTemplate built by MyLabelModule.provideGroupList, a new empty
 * ArrayList per call, through a single shared factory that holds no state.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.model.entity.LabelTemplate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyLabelModule_ProvideGroupListFactory implements Factory<List<LabelTemplate>> {
  /**
   * create returns this object each time, as the factory has no inputs of its own.
   */
  private static final MyLabelModule_ProvideGroupListFactory INSTANCE = new MyLabelModule_ProvideGroupListFactory();

  @Override
  public List<LabelTemplate> get() {
    return provideInstance();
  }

  public static List<LabelTemplate> provideInstance() {
    return proxyProvideGroupList();
  }

  public static MyLabelModule_ProvideGroupListFactory create() {
    return INSTANCE;
  }

  public static List<LabelTemplate> proxyProvideGroupList() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        MyLabelModule.provideGroupList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
