/*
 * Hands out the DescTemplate list from MyDescribeModule.provideList, which builds a fresh empty
 * ArrayList per call, via one stateless shared factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.model.entity.DescTemplate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyDescribeModule_ProvideListFactory implements Factory<List<DescTemplate>> {
  /**
   * Only instance ever created here; create returns it each time.
   */
  private static final MyDescribeModule_ProvideListFactory INSTANCE = new MyDescribeModule_ProvideListFactory();

  @Override
  public List<DescTemplate> get() {
    return provideInstance();
  }

  public static List<DescTemplate> provideInstance() {
    return proxyProvideList();
  }

  public static MyDescribeModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<DescTemplate> proxyProvideList() {
    // NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        MyDescribeModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
