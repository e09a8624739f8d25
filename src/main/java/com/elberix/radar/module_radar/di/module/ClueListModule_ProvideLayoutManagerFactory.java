/*
 * Builds a LinearLayoutManager by taking the ClueListContract.View from its provider and passing
 * it to ClueListModule.provideLayoutManager, which reads the view's Context. This class keeps no
 * instance of its own, so every get() constructs a new manager. The fragment scope declared on the
 * module method is not applied inside this class.
 */
package com.elberix.radar.module_radar.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.radar.module_radar.mvp.contract.ClueListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClueListModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<ClueListContract.View> viewProvider;

  public ClueListModule_ProvideLayoutManagerFactory(Provider<ClueListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<ClueListContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static ClueListModule_ProvideLayoutManagerFactory create(
      Provider<ClueListContract.View> viewProvider) {
    return new ClueListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(ClueListContract.View view) {
    // Guards against a null manager by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(ClueListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
