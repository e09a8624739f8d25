/*
 * Dagger Factory for ClientInteractionModule's highlight pattern. Having no dependencies, it is
 * held as one static INSTANCE. Each get() calls the module to compile a new Pattern and
 * null-checks it.
 */
package com.elberix.radar.module_radar.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

public final class ClientInteractionModule_ProvideInteractionHighlightPatternFactory implements Factory<Pattern> {
  private static final ClientInteractionModule_ProvideInteractionHighlightPatternFactory INSTANCE = new ClientInteractionModule_ProvideInteractionHighlightPatternFactory();

  @Override
  public Pattern get() {
    return provideInstance();
  }

  public static Pattern provideInstance() {
    return proxyProvideInteractionHighlightPattern();
  }

  /**
   * Returns the single shared INSTANCE on every call.
   */
  public static ClientInteractionModule_ProvideInteractionHighlightPatternFactory create() {
    return INSTANCE;
  }

  /**
   * A null Pattern from the module raises NullPointerException with this message.
   */
  public static Pattern proxyProvideInteractionHighlightPattern() {
    return Preconditions.checkNotNull(ClientInteractionModule.provideInteractionHighlightPattern(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
