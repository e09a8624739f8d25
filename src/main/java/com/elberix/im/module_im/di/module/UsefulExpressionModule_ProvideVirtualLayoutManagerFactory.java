/*
 * Builds the JTDelegateAdapter for injection. get() takes the Application from the stored provider
 * and passes it to UsefulExpressionModule.provideVirtualLayoutManager, which wraps a vertical
 * VirtualLayoutManager in the adapter. A null result is rejected.
 */
package com.elberix.im.module_im.di.module;

import android.app.Application;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsefulExpressionModule_ProvideVirtualLayoutManagerFactory implements Factory<JTDelegateAdapter> {
  private final Provider<Application> contextProvider;

  public UsefulExpressionModule_ProvideVirtualLayoutManagerFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JTDelegateAdapter get() {
    return provideInstance(contextProvider);
  }

  public static JTDelegateAdapter provideInstance(Provider<Application> contextProvider) {
    // The Application is fetched on every call, so the factory stores only the provider.
    return proxyProvideVirtualLayoutManager(contextProvider.get());
  }

  public static UsefulExpressionModule_ProvideVirtualLayoutManagerFactory create(
      Provider<Application> contextProvider) {
    return new UsefulExpressionModule_ProvideVirtualLayoutManagerFactory(contextProvider);
  }

  public static JTDelegateAdapter proxyProvideVirtualLayoutManager(Application context) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(UsefulExpressionModule.provideVirtualLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
