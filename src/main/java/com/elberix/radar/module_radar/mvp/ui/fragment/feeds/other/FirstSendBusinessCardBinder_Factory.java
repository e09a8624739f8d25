/*
 * Supplies FirstSendBusinessCardBinder objects to Dagger; the binder takes no dependencies, so
 * every path simply calls its no-argument constructor, and each call makes a new binder.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import dagger.internal.Factory;

public final class FirstSendBusinessCardBinder_Factory implements Factory<FirstSendBusinessCardBinder> {
  /**
   * The factory holds no state, so one shared instance serves every create() call.
   */
  private static final FirstSendBusinessCardBinder_Factory INSTANCE = new FirstSendBusinessCardBinder_Factory();

  @Override
  public FirstSendBusinessCardBinder get() {
    return provideInstance();
  }

  public static FirstSendBusinessCardBinder provideInstance() {
    return new FirstSendBusinessCardBinder();
  }

  public static FirstSendBusinessCardBinder_Factory create() {
    return INSTANCE;
  }

  public static FirstSendBusinessCardBinder newFirstSendBusinessCardBinder() {
    return new FirstSendBusinessCardBinder();
  }
}
