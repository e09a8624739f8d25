/*
 * Builds the category adapter for injection. get() pulls a LayoutHelper from the stored provider
 * and passes it to UsefulExpressionManagerModule.provideCategoryAdapter, then rejects a null
 * result. create() wraps a provider in a new factory. The static proxy serves callers that already
 * hold a helper.
 */
package com.elberix.im.module_im.di.module;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.commonsdk.entity.CheckableData;
import com.elberix.im.module_im.mvp.model.entity.UsefulExpressionCategory;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsefulExpressionManagerModule_ProvideCategoryAdapterFactory implements Factory<JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>>> {
  private final Provider<LayoutHelper> helperProvider;

  public UsefulExpressionManagerModule_ProvideCategoryAdapterFactory(
      Provider<LayoutHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>> get() {
    return provideInstance(helperProvider);
  }

  public static JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>> provideInstance(
      Provider<LayoutHelper> helperProvider) {
    // The provider is queried on every call, so each adapter gets whatever helper the provider
    // returns at that moment.
    return proxyProvideCategoryAdapter(helperProvider.get());
  }

  public static UsefulExpressionManagerModule_ProvideCategoryAdapterFactory create(
      Provider<LayoutHelper> helperProvider) {
    return new UsefulExpressionManagerModule_ProvideCategoryAdapterFactory(helperProvider);
  }

  public static JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>> proxyProvideCategoryAdapter(
      LayoutHelper helper) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null, so injection fails at once.
    return Preconditions.checkNotNull(UsefulExpressionManagerModule.provideCategoryAdapter(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
