/*
 * Dagger Factory for ClientClueModule's highlight pattern. With no inputs it exists as one shared
 * instance. Each get() compiles a fresh Pattern through the module and null-checks it.
 */
package com.elberix.radar.module_radar.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

public final class ClientClueModule_ProvideHighlightPatternFactory implements Factory<Pattern> {
  private static final ClientClueModule_ProvideHighlightPatternFactory INSTANCE = new ClientClueModule_ProvideHighlightPatternFactory();

  @Override
  public Pattern get() {
    return provideInstance();
  }

  public static Pattern provideInstance() {
    return proxyProvideHighlightPattern();
  }

  /**
   * Returns the shared INSTANCE every time, so no new factory is ever allocated.
   */
  public static ClientClueModule_ProvideHighlightPatternFactory create() {
    return INSTANCE;
  }

  /**
   * A null from the module raises NullPointerException carrying this message.
   */
  public static Pattern proxyProvideHighlightPattern() {
    return Preconditions.checkNotNull(ClientClueModule.provideHighlightPattern(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
