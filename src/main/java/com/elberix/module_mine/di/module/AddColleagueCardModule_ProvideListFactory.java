/*
 * Supplies the empty Colleague list from AddColleagueCardModule.provideList through one stateless
 * factory object.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Colleague;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AddColleagueCardModule_ProvideListFactory implements Factory<List<Colleague>> {
  private static final AddColleagueCardModule_ProvideListFactory INSTANCE = new AddColleagueCardModule_ProvideListFactory();

  @Override
  public List<Colleague> get() {
    return provideInstance();
  }

  public static List<Colleague> provideInstance() {
    return proxyProvideList();
  }

  /**
   * Always returns the shared INSTANCE, which holds no state; each get() on it still creates a new
   * empty ArrayList.
   */
  public static AddColleagueCardModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<Colleague> proxyProvideList() {
    // Throws NullPointerException if provideList returns null.
    return Preconditions.checkNotNull(AddColleagueCardModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
