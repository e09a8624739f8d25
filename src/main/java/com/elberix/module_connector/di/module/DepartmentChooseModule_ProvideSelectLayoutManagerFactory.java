/*
 * Builds the horizontal SelectLayoutManager for the department graph. On each call,
 * provideInstance() fetches a Context from the stored provider and hands it to
 * DepartmentChooseModule.provideSelectLayoutManager through the proxy, which rejects null. The
 * static methods let callers build the manager without holding a factory instance.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepartmentChooseModule_ProvideSelectLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * The Context lookup is deferred until a manager is requested.
   */
  private final Provider<Context> contextProvider;

  public DepartmentChooseModule_ProvideSelectLayoutManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(contextProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<Context> contextProvider) {
    return proxyProvideSelectLayoutManager(contextProvider.get());
  }

  public static DepartmentChooseModule_ProvideSelectLayoutManagerFactory create(
      Provider<Context> contextProvider) {
    return new DepartmentChooseModule_ProvideSelectLayoutManagerFactory(contextProvider);
  }

  public static LinearLayoutManager proxyProvideSelectLayoutManager(Context context) {
    return Preconditions.checkNotNull(
        DepartmentChooseModule.provideSelectLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
