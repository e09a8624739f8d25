/*
 * Dagger factory for BossReviewBinder, which has no dependencies. create returns one shared,
 * stateless factory, while get, provideInstance and newBossReviewBinder each construct a fresh
 * binder, so binders are never shared.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import dagger.internal.Factory;

public final class BossReviewBinder_Factory implements Factory<BossReviewBinder> {
  private static final BossReviewBinder_Factory INSTANCE = new BossReviewBinder_Factory();

  @Override
  public BossReviewBinder get() {
    return provideInstance();
  }

  public static BossReviewBinder provideInstance() {
    return new BossReviewBinder();
  }

  public static BossReviewBinder_Factory create() {
    return INSTANCE;
  }

  public static BossReviewBinder newBossReviewBinder() {
    return new BossReviewBinder();
  }
}
