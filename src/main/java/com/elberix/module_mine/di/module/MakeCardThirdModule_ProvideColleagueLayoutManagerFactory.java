/*
 * Dagger factory for the colleague PagerGridLayoutManager. Because the module method takes no
 * inputs, the factory needs nothing besides one shared instance of itself.
 */
package com.elberix.module_mine.di.module;

import com.elberix.jtcommonui.snaphelper.PagerGridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeCardThirdModule_ProvideColleagueLayoutManagerFactory implements Factory<PagerGridLayoutManager> {
  /**
   * The factory holds no state, so create hands every caller this same object.
   */
  private static final MakeCardThirdModule_ProvideColleagueLayoutManagerFactory INSTANCE = new MakeCardThirdModule_ProvideColleagueLayoutManagerFactory();

  @Override
  public PagerGridLayoutManager get() {
    return provideInstance();
  }

  public static PagerGridLayoutManager provideInstance() {
    return proxyProvideColleagueLayoutManager();
  }

  public static MakeCardThirdModule_ProvideColleagueLayoutManagerFactory create() {
    return INSTANCE;
  }

  public static PagerGridLayoutManager proxyProvideColleagueLayoutManager() {
    return Preconditions.checkNotNull(MakeCardThirdModule.provideColleagueLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
