/*
 * Supplies a LayoutHelper to the injection graph by pulling a Context from its provider and
 * passing it to ClientSearcherModule.provideLayoutHelper. Both get() and provideInstance() resolve
 * the Context again on every call, and the class keeps no result between calls.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientSearcherModule_ProvideLayoutHelperFactory implements Factory<LayoutHelper> {
  private final Provider<Context> contextProvider;

  public ClientSearcherModule_ProvideLayoutHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutHelper get() {
    return provideInstance(contextProvider);
  }

  public static LayoutHelper provideInstance(Provider<Context> contextProvider) {
    return proxyProvideLayoutHelper(contextProvider.get());
  }

  public static ClientSearcherModule_ProvideLayoutHelperFactory create(
      Provider<Context> contextProvider) {
    return new ClientSearcherModule_ProvideLayoutHelperFactory(contextProvider);
  }

  public static LayoutHelper proxyProvideLayoutHelper(Context context) {
    // If the module method returns null, this throws NullPointerException with this message, so
    // the null never reaches an injection site.
    return Preconditions.checkNotNull(ClientSearcherModule.provideLayoutHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
