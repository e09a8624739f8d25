/*
 * Supplies a ContactAdapter to Dagger by calling the no-argument static
 * PhoneContactModule.provideAdapter, and get, provideInstance and proxyProvideAdapter form a
 * straight chain, so every call yields whatever that method returns.
 */
package com.elberix.radar.module_radar.di.module;

import com.elberix.radar.module_radar.mvp.ui.adapter.ContactAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneContactModule_ProvideAdapterFactory implements Factory<ContactAdapter> {
  /**
   * The factory holds no state, so create always hands back this one shared instance.
   */
  private static final PhoneContactModule_ProvideAdapterFactory INSTANCE =
      new PhoneContactModule_ProvideAdapterFactory();

  @Override
  public ContactAdapter get() {
    return provideInstance();
  }

  public static ContactAdapter provideInstance() {
    return proxyProvideAdapter();
  }

  public static PhoneContactModule_ProvideAdapterFactory create() {
    return INSTANCE;
  }

  public static ContactAdapter proxyProvideAdapter() {
    return Preconditions.checkNotNull(
        PhoneContactModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
