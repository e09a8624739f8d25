/*
 * Supplies the colleague PagerGridLayoutManager by calling
 * CardEditModule.provideColleagueLayoutManager. The factory has no dependencies, so one shared
 * INSTANCE is handed out by create(). get() caches nothing, so every call creates a new manager.
 */
package com.elberix.module_mine.di.module;

import com.elberix.jtcommonui.snaphelper.PagerGridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardEditModule_ProvideColleagueLayoutManagerFactory implements Factory<PagerGridLayoutManager> {
  private static final CardEditModule_ProvideColleagueLayoutManagerFactory INSTANCE = new CardEditModule_ProvideColleagueLayoutManagerFactory();

  @Override
  public PagerGridLayoutManager get() {
    return provideInstance();
  }

  public static PagerGridLayoutManager provideInstance() {
    return proxyProvideColleagueLayoutManager();
  }

  public static CardEditModule_ProvideColleagueLayoutManagerFactory create() {
    return INSTANCE;
  }

  /**
   * A null result from the module method would raise NullPointerException with the message below.
   */
  public static PagerGridLayoutManager proxyProvideColleagueLayoutManager() {
    return Preconditions.checkNotNull(
        CardEditModule.provideColleagueLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
