/*
 * Returns the colleague list made by MyColleagueModule.provideList, a new empty ArrayList on each
 * call, through one shared stateless factory.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Colleague;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyColleagueModule_ProvideListFactory implements Factory<List<Colleague>> {
  /**
   * Single shared instance; create hands this back rather than building a new factory.
   */
  private static final MyColleagueModule_ProvideListFactory INSTANCE = new MyColleagueModule_ProvideListFactory();

  @Override
  public List<Colleague> get() {
    return provideInstance();
  }

  public static List<Colleague> provideInstance() {
    return proxyProvideList();
  }

  public static MyColleagueModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<Colleague> proxyProvideList() {
    // Guards against a null list with this message, though the module method always constructs
    // one.
    return Preconditions.checkNotNull(
        MyColleagueModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
