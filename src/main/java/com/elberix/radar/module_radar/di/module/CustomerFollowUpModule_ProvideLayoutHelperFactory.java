/*
 * Yields LinearLayoutHelper instances for the follow-up screen. get() asks its Context provider
 * for a value and forwards it to CustomerFollowUpModule.provideLayoutHelper, which returns a new
 * helper on each call. The factory holds only the provider, never a result.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerFollowUpModule_ProvideLayoutHelperFactory implements Factory<LayoutHelper> {
  private final Provider<Context> contextProvider;

  public CustomerFollowUpModule_ProvideLayoutHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutHelper get() {
    return provideInstance(contextProvider);
  }

  /**
   * The Context is resolved before the module method runs, so if the Context provider throws,
   * creation stops here.
   */
  public static LayoutHelper provideInstance(Provider<Context> contextProvider) {
    return proxyProvideLayoutHelper(contextProvider.get());
  }

  public static CustomerFollowUpModule_ProvideLayoutHelperFactory create(
      Provider<Context> contextProvider) {
    return new CustomerFollowUpModule_ProvideLayoutHelperFactory(contextProvider);
  }

  public static LayoutHelper proxyProvideLayoutHelper(Context context) {
    return Preconditions.checkNotNull(CustomerFollowUpModule.provideLayoutHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
