/*
 * Dagger factory that exposes the module's provideLayoutManager as a Provider of
 * LinearLayoutManager. get() calls provideInstance, which fetches the view from viewProvider and
 * passes it to proxyProvideLayoutManager, where the module method runs and its result is
 * null-checked.
 */
package com.elberix.module_userinfo.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.module_userinfo.mvp.contract.ChangeCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeCompanyModule_ProvideLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final Provider<ChangeCompanyContract.View> viewProvider;

  public ChangeCompanyModule_ProvideLayoutManagerFactory(
      Provider<ChangeCompanyContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  /**
   * viewProvider.get() runs on every call, so each layout manager is built from whatever view that
   * provider returns at that moment.
   */
  public static LinearLayoutManager provideInstance(
      Provider<ChangeCompanyContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static ChangeCompanyModule_ProvideLayoutManagerFactory create(
      Provider<ChangeCompanyContract.View> viewProvider) {
    return new ChangeCompanyModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(ChangeCompanyContract.View view) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ChangeCompanyModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
