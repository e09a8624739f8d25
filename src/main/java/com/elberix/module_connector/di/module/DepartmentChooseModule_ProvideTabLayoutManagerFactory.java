/*
 * Builds a LinearLayoutManager by handing a Context from an injected Provider to
 * DepartmentChooseModule.provideTabLayoutManager. The Context is fetched only when get() runs, not
 * when the factory is built. A null result from the module method ends in an exception instead of
 * being returned.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepartmentChooseModule_ProvideTabLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * Kept as a Provider so the Context is resolved at each call rather than fixed at construction.
   */
  private final Provider<Context> contextProvider;

  public DepartmentChooseModule_ProvideTabLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(contextProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<Context> contextProvider) {
    // Each call looks up the Context again and returns whatever the module method yields for it;
    // this factory keeps no instance.
    return proxyProvideTabLayoutManager(contextProvider.get());
  }

  public static DepartmentChooseModule_ProvideTabLayoutManagerFactory create(Provider<Context> contextProvider) {
    return new DepartmentChooseModule_ProvideTabLayoutManagerFactory(contextProvider);
  }

  public static LinearLayoutManager proxyProvideTabLayoutManager(Context context) {
    // checkNotNull throws a NullPointerException carrying the message below if the module method
    // returns null.
    return Preconditions.checkNotNull(
        DepartmentChooseModule.provideTabLayoutManager(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
