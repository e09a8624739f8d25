/*
 * Supplies a java.util.regex.Pattern to Dagger from PhoneContactModule.provideNamePattern and only
 * passes it through a null check, adding nothing to the pattern itself.
 */
package com.elberix.radar.module_radar.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

public final class PhoneContactModule_ProvideNamePatternFactory implements Factory<Pattern> {
  /**
   * The factory has no fields, so every create call reuses this one static instance.
   */
  private static final PhoneContactModule_ProvideNamePatternFactory INSTANCE =
      new PhoneContactModule_ProvideNamePatternFactory();

  @Override
  public Pattern get() {
    return provideInstance();
  }

  public static Pattern provideInstance() {
    return proxyProvideNamePattern();
  }

  public static PhoneContactModule_ProvideNamePatternFactory create() {
    return INSTANCE;
  }

  public static Pattern proxyProvideNamePattern() {
    return Preconditions.checkNotNull(
        PhoneContactModule.provideNamePattern(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
