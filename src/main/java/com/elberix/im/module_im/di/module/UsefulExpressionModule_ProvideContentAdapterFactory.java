/*
 * Builds the "content" adapter for injection. get() fetches the "normal" LayoutHelper from the
 * stored provider and hands it to UsefulExpressionModule.provideContentAdapter, which wraps it in
 * a UsefulExpressionContentAdapter, then rejects a null result.
 */
package com.elberix.im.module_im.di.module;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsefulExpressionModule_ProvideContentAdapterFactory implements Factory<JTRecyclerAdapter<UsefulExpression>> {
  private final Provider<LayoutHelper> helperProvider;

  public UsefulExpressionModule_ProvideContentAdapterFactory(Provider<LayoutHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public JTRecyclerAdapter<UsefulExpression> get() {
    return provideInstance(helperProvider);
  }

  public static JTRecyclerAdapter<UsefulExpression> provideInstance(
      Provider<LayoutHelper> helperProvider) {
    // A helper is requested on each call, so the helper used depends on the provider passed in at
    // construction.
    return proxyProvideContentAdapter(helperProvider.get());
  }

  public static UsefulExpressionModule_ProvideContentAdapterFactory create(
      Provider<LayoutHelper> helperProvider) {
    return new UsefulExpressionModule_ProvideContentAdapterFactory(helperProvider);
  }

  public static JTRecyclerAdapter<UsefulExpression> proxyProvideContentAdapter(LayoutHelper helper) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(UsefulExpressionModule.provideContentAdapter(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
