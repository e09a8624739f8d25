/*
 * Yields the vertical StructureLayoutManager for the department graph. get() goes through
 * provideInstance(), which resolves a Context from contextProvider and calls
 * DepartmentChooseModule.provideLayoutManager, and the proxy then checks that the result is
 * non-null. Nothing is cached here; one-per-activity reuse relies on the scope wrapped around the
 * factory.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepartmentChooseModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<Context> contextProvider;

  public DepartmentChooseModule_ProvideLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(contextProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<Context> contextProvider) {
    return proxyProvideLayoutManager(contextProvider.get());
  }

  public static DepartmentChooseModule_ProvideLayoutManagerFactory create(
      Provider<Context> contextProvider) {
    return new DepartmentChooseModule_ProvideLayoutManagerFactory(contextProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(Context context) {
    // A null return from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        DepartmentChooseModule.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
