/*
 * Supplies a PinnedHeaderItemDecoration to Dagger through
 * PhoneContactModule.provideHeaderDecoration, which needs no inputs, so the chain from get down to
 * proxyProvideHeaderDecoration carries no arguments.
 */
package com.elberix.radar.module_radar.di.module;

import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneContactModule_ProvideHeaderDecorationFactory implements Factory<PinnedHeaderItemDecoration> {
  /**
   * A single static instance serves every create call, since the factory keeps no fields.
   */
  private static final PhoneContactModule_ProvideHeaderDecorationFactory INSTANCE =
      new PhoneContactModule_ProvideHeaderDecorationFactory();

  @Override
  public PinnedHeaderItemDecoration get() {
    return provideInstance();
  }

  public static PinnedHeaderItemDecoration provideInstance() {
    return proxyProvideHeaderDecoration();
  }

  public static PhoneContactModule_ProvideHeaderDecorationFactory create() {
    return INSTANCE;
  }

  public static PinnedHeaderItemDecoration proxyProvideHeaderDecoration() {
    // Throws NullPointerException with the given message if the module method returns null.
    return Preconditions.checkNotNull(
        PhoneContactModule.provideHeaderDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
