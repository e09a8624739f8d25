/*
 * Dagger factory for the empty List<CardShareEntity>. Because it needs no inputs, create hands out
 * one shared INSTANCE, yet each get still calls CardShareSettingModule.provideList and so returns
 * a new list.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.model.entity.CardShareEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CardShareSettingModule_ProvideListFactory implements Factory<List<CardShareEntity>> {
  /**
   * Holds no fields, so one object serves every caller.
   */
  private static final CardShareSettingModule_ProvideListFactory INSTANCE = new CardShareSettingModule_ProvideListFactory();

  @Override
  public List<CardShareEntity> get() {
    return provideInstance();
  }

  public static List<CardShareEntity> provideInstance() {
    return proxyProvideList();
  }

  public static CardShareSettingModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<CardShareEntity> proxyProvideList() {
    return Preconditions.checkNotNull(CardShareSettingModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
