/*
 * Supplies the label screen's FlowLayoutManager by resolving the contract view and calling
 * MyLabelModule.provideFlexboxLayoutManager, which needs the view's context for its dp-to-pixel
 * conversion. get runs through provideInstance to the proxy method, whose null check every path
 * shares.
 */
package com.elberix.module_mine.di.module;

import com.elberix.jtcommonui.adapter.manager.FlowLayoutManager;
import com.elberix.module_mine.mvp.contract.MyLabelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyLabelModule_ProvideFlexboxLayoutManagerFactory implements Factory<FlowLayoutManager> {
  /**
   * Fetched on every get call; the view is never stored.
   */
  private final Provider<MyLabelContract.View> viewProvider;

  public MyLabelModule_ProvideFlexboxLayoutManagerFactory(
      Provider<MyLabelContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FlowLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static FlowLayoutManager provideInstance(Provider<MyLabelContract.View> viewProvider) {
    return proxyProvideFlexboxLayoutManager(viewProvider.get());
  }

  public static MyLabelModule_ProvideFlexboxLayoutManagerFactory create(
      Provider<MyLabelContract.View> viewProvider) {
    return new MyLabelModule_ProvideFlexboxLayoutManagerFactory(viewProvider);
  }

  public static FlowLayoutManager proxyProvideFlexboxLayoutManager(MyLabelContract.View view) {
    // A null manager from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        MyLabelModule.provideFlexboxLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
