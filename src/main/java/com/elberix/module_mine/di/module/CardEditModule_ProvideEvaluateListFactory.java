/*
 * Supplies a List<Comment> by calling CardEditModule.provideEvaluateList, which returns a new
 * empty ArrayList on every call. The factory has no dependencies, so one shared INSTANCE is handed
 * out by create(), and get() caches nothing.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CardEditModule_ProvideEvaluateListFactory implements Factory<List<Comment>> {
  private static final CardEditModule_ProvideEvaluateListFactory INSTANCE = new CardEditModule_ProvideEvaluateListFactory();

  @Override
  public List<Comment> get() {
    return provideInstance();
  }

  public static List<Comment> provideInstance() {
    return proxyProvideEvaluateList();
  }

  public static CardEditModule_ProvideEvaluateListFactory create() {
    return INSTANCE;
  }

  /**
   * Rejects a null module result with a NullPointerException.
   */
  public static List<Comment> proxyProvideEvaluateList() {
    return Preconditions.checkNotNull(
        CardEditModule.provideEvaluateList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
