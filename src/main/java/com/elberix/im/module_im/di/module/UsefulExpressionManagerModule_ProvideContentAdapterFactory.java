/*
 * Builds the content adapter for injection. get() fetches a LayoutHelper from the stored provider
 * and passes it to UsefulExpressionManagerModule.provideContentAdapter, then rejects a null
 * result. create() wraps a provider in a new factory.
 */
package com.elberix.im.module_im.di.module;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsefulExpressionManagerModule_ProvideContentAdapterFactory implements Factory<JTRecyclerAdapter<UsefulExpression>> {
  private final Provider<LayoutHelper> helperProvider;

  public UsefulExpressionManagerModule_ProvideContentAdapterFactory(
      Provider<LayoutHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public JTRecyclerAdapter<UsefulExpression> get() {
    return provideInstance(helperProvider);
  }

  public static JTRecyclerAdapter<UsefulExpression> provideInstance(
      Provider<LayoutHelper> helperProvider) {
    // The helper is fetched on each call, so this factory holds no helper instance between calls.
    return proxyProvideContentAdapter(helperProvider.get());
  }

  public static UsefulExpressionManagerModule_ProvideContentAdapterFactory create(
      Provider<LayoutHelper> helperProvider) {
    return new UsefulExpressionManagerModule_ProvideContentAdapterFactory(helperProvider);
  }

  public static JTRecyclerAdapter<UsefulExpression> proxyProvideContentAdapter(
      LayoutHelper helper) {
    // A null from the module method raises a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(UsefulExpressionManagerModule.provideContentAdapter(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
