/*
 * Dagger factory for List<CardStyleType> that needs no inputs: create always returns the single
 * static INSTANCE, while every get calls CardStyleModule.provideList and therefore returns a new
 * empty ArrayList.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.model.entity.CardStyleType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CardStyleModule_ProvideListFactory implements Factory<List<CardStyleType>> {
  /**
   * Created once at class load; it holds no state, so all callers may share it.
   */
  private static final CardStyleModule_ProvideListFactory INSTANCE = new CardStyleModule_ProvideListFactory();

  @Override
  public List<CardStyleType> get() {
    return provideInstance();
  }

  public static List<CardStyleType> provideInstance() {
    return proxyProvideList();
  }

  public static CardStyleModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<CardStyleType> proxyProvideList() {
    return Preconditions.checkNotNull(
        CardStyleModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
