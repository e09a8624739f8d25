/*
 * Dagger factory for the follow-up footer. The footer has no dependencies, so create() returns a
 * single shared factory instance, and each get() builds a new footer.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.interaction;

import dagger.internal.Factory;

public final class ClientFollowUpFooter_Factory implements Factory<ClientFollowUpFooter> {
  private static final ClientFollowUpFooter_Factory INSTANCE = new ClientFollowUpFooter_Factory();

  @Override
  public ClientFollowUpFooter get() {
    return provideInstance();
  }

  public static ClientFollowUpFooter provideInstance() {
    return new ClientFollowUpFooter();
  }

  public static ClientFollowUpFooter_Factory create() {
    return INSTANCE;
  }

  public static ClientFollowUpFooter newClientFollowUpFooter() {
    return new ClientFollowUpFooter();
  }
}
