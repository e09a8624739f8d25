/*
 * Yields the describe screen's LinearLayoutManager by resolving the contract view from its
 * provider and passing it to MyDescribeModule.provideLayoutManager. The static create and
 * provideInstance let a caller build the factory or the manager without going through get; all
 * routes meet at the proxy method's null check.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.module_mine.mvp.contract.MyDescribeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDescribeModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * Read per get call; no view is kept.
   */
  private final Provider<MyDescribeContract.View> viewProvider;

  public MyDescribeModule_ProvideLayoutManagerFactory(
      Provider<MyDescribeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<MyDescribeContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static MyDescribeModule_ProvideLayoutManagerFactory create(
      Provider<MyDescribeContract.View> viewProvider) {
    return new MyDescribeModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(MyDescribeContract.View view) {
    // A null from the module method triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        MyDescribeModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
