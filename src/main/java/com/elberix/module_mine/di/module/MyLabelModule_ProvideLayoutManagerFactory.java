/*
 * Supplies the label screen's LinearLayoutManager by fetching the contract view from its provider
 * and passing it to MyLabelModule.provideLayoutManager, which builds the manager on the view's
 * context. get, provideInstance and the proxy method form one chain ending in a null check.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.module_mine.mvp.contract.MyLabelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyLabelModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * Looked up per get call rather than held.
   */
  private final Provider<MyLabelContract.View> viewProvider;

  public MyLabelModule_ProvideLayoutManagerFactory(
      Provider<MyLabelContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<MyLabelContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static MyLabelModule_ProvideLayoutManagerFactory create(
      Provider<MyLabelContract.View> viewProvider) {
    return new MyLabelModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(MyLabelContract.View view) {
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        MyLabelModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
