/*
 * Dagger factory for the interaction adapter. It constructs the adapter with a LayoutHelper, then
 * sets the adapter's highlight Pattern field through the members injector. Each get() reads both
 * providers again and returns a new adapter.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.interaction;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class ClientInteractionAdapter_Factory implements Factory<ClientInteractionAdapter> {
  private final Provider<LayoutHelper> layoutHelperProvider;

  private final Provider<Pattern> highlightPatternProvider;

  public ClientInteractionAdapter_Factory(Provider<LayoutHelper> layoutHelperProvider,
      Provider<Pattern> highlightPatternProvider) {
    this.layoutHelperProvider = layoutHelperProvider;
    this.highlightPatternProvider = highlightPatternProvider;
  }

  @Override
  public ClientInteractionAdapter get() {
    return provideInstance(layoutHelperProvider, highlightPatternProvider);
  }

  public static ClientInteractionAdapter provideInstance(
      Provider<LayoutHelper> layoutHelperProvider, Provider<Pattern> highlightPatternProvider) {
    ClientInteractionAdapter instance = new ClientInteractionAdapter(layoutHelperProvider.get());
    // getHighLight dereferences this field, so it has to be set before any content row binds.
    ClientInteractionAdapter_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
    return instance;
  }

  public static ClientInteractionAdapter_Factory create(Provider<LayoutHelper> layoutHelperProvider,
      Provider<Pattern> highlightPatternProvider) {
    return new ClientInteractionAdapter_Factory(layoutHelperProvider, highlightPatternProvider);
  }

  /**
   * Skips the Pattern step, so callers must set highlightPattern themselves before rows are bound.
   */
  public static ClientInteractionAdapter newClientInteractionAdapter(LayoutHelper layoutHelper) {
    return new ClientInteractionAdapter(layoutHelper);
  }
}
