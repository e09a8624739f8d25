/*
 * Dagger factory that exposes the module's provideLayoutManager as a Provider of
 * LinearLayoutManager. get() calls provideInstance, which fetches the view from viewProvider and
 * passes it to proxyProvideLayoutManager, where the module method runs and its result is
 * null-checked.
 */
package com.elberix.module_userinfo.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.module_userinfo.mvp.contract.ChooseCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseCompanyModule_ProvideLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final Provider<ChooseCompanyContract.View> viewProvider;

  public ChooseCompanyModule_ProvideLayoutManagerFactory(
      Provider<ChooseCompanyContract.View> viewProvider) {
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
      Provider<ChooseCompanyContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static ChooseCompanyModule_ProvideLayoutManagerFactory create(
      Provider<ChooseCompanyContract.View> viewProvider) {
    return new ChooseCompanyModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(ChooseCompanyContract.View view) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ChooseCompanyModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
