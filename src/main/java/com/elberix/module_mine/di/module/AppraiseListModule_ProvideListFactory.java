/*
 * Hands out fresh empty Comment lists from AppraiseListModule.provideList through one shared,
 * stateless factory object.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AppraiseListModule_ProvideListFactory implements Factory<List<Comment>> {
  private static final AppraiseListModule_ProvideListFactory INSTANCE = new AppraiseListModule_ProvideListFactory();

  @Override
  public List<Comment> get() {
    return provideInstance();
  }

  public static List<Comment> provideInstance() {
    return proxyProvideList();
  }

  /**
   * Returns the same INSTANCE every time, since the factory needs no provider; the lists it yields
   * are still new on each get().
   */
  public static AppraiseListModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<Comment> proxyProvideList() {
    return Preconditions.checkNotNull(AppraiseListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
