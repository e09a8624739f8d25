/*
 * Sets the highlight Pattern field on an existing interaction adapter. It does this either from a
 * held provider in injectMembers, or directly through the static injectHighlightPattern, which the
 * factory also calls.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.interaction;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class ClientInteractionAdapter_MembersInjector implements MembersInjector<ClientInteractionAdapter> {
  private final Provider<Pattern> highlightPatternProvider;

  public ClientInteractionAdapter_MembersInjector(Provider<Pattern> highlightPatternProvider) {
    this.highlightPatternProvider = highlightPatternProvider;
  }

  public static MembersInjector<ClientInteractionAdapter> create(
      Provider<Pattern> highlightPatternProvider) {
    return new ClientInteractionAdapter_MembersInjector(highlightPatternProvider);
  }

  @Override
  public void injectMembers(ClientInteractionAdapter instance) {
    injectHighlightPattern(instance, highlightPatternProvider.get());
  }

  /**
   * A plain field write that replaces any Pattern set earlier.
   */
  public static void injectHighlightPattern(ClientInteractionAdapter instance,
      Pattern highlightPattern) {
    instance.highlightPattern = highlightPattern;
  }
}
