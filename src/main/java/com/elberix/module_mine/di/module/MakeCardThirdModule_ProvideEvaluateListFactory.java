/*
 * Dagger factory that returns a fresh empty Comment list from
 * MakeCardThirdModule.provideEvaluateList, guarded against null.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MakeCardThirdModule_ProvideEvaluateListFactory implements Factory<List<Comment>> {
  /**
   * Stateless, so create hands out this one shared instance.
   */
  private static final MakeCardThirdModule_ProvideEvaluateListFactory INSTANCE = new MakeCardThirdModule_ProvideEvaluateListFactory();

  @Override
  public List<Comment> get() {
    return provideInstance();
  }

  public static List<Comment> provideInstance() {
    return proxyProvideEvaluateList();
  }

  public static MakeCardThirdModule_ProvideEvaluateListFactory create() {
    return INSTANCE;
  }

  public static List<Comment> proxyProvideEvaluateList() {
    return Preconditions.checkNotNull(MakeCardThirdModule.provideEvaluateList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
