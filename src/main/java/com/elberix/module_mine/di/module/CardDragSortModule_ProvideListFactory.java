/*
 * Provides fresh empty ModuleInfo lists from CardDragSortModule.provideList through one stateless
 * shared factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.ModuleInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CardDragSortModule_ProvideListFactory implements Factory<List<ModuleInfo>> {
  private static final CardDragSortModule_ProvideListFactory INSTANCE = new CardDragSortModule_ProvideListFactory();

  @Override
  public List<ModuleInfo> get() {
    return provideInstance();
  }

  public static List<ModuleInfo> provideInstance() {
    return proxyProvideList();
  }

  /**
   * Hands back the same INSTANCE each time because the factory has no inputs; each get() still
   * makes a new ArrayList.
   */
  public static CardDragSortModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<ModuleInfo> proxyProvideList() {
    // A null from provideList throws NullPointerException here.
    return Preconditions.checkNotNull(CardDragSortModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
