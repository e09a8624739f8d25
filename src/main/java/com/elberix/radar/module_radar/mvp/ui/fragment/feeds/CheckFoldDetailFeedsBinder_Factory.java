/*
 * Dagger factory for CheckFoldDetailFeedsBinder, which needs no dependencies; create() returns one
 * shared factory, while get() and the static methods each build a new binder.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import dagger.internal.Factory;

public final class CheckFoldDetailFeedsBinder_Factory implements Factory<CheckFoldDetailFeedsBinder> {
  /**
   * The factory holds no state, so this single instance is reused.
   */
  private static final CheckFoldDetailFeedsBinder_Factory INSTANCE = new CheckFoldDetailFeedsBinder_Factory();

  @Override
  public CheckFoldDetailFeedsBinder get() {
    return provideInstance();
  }

  public static CheckFoldDetailFeedsBinder provideInstance() {
    return new CheckFoldDetailFeedsBinder();
  }

  public static CheckFoldDetailFeedsBinder_Factory create() {
    return INSTANCE;
  }

  public static CheckFoldDetailFeedsBinder newCheckFoldDetailFeedsBinder() {
    return new CheckFoldDetailFeedsBinder();
  }
}
