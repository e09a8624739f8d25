/*
 * Builds the "category" adapter for injection. get() pulls the "normal" LayoutHelper from the
 * stored provider and hands it to UsefulExpressionModule.provideCategoryAdapter, which wraps it in
 * a UsefulExpressionCategoryAdapter. create() wraps a provider in a new factory.
 */
package com.elberix.im.module_im.di.module;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.commonsdk.entity.CheckableData;
import com.elberix.im.module_im.mvp.model.entity.UsefulExpressionCategory;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsefulExpressionModule_ProvideCategoryAdapterFactory implements Factory<JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>>> {
  private final Provider<LayoutHelper> helperProvider;

  public UsefulExpressionModule_ProvideCategoryAdapterFactory(
      Provider<LayoutHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>> get() {
    return provideInstance(helperProvider);
  }

  public static JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>> provideInstance(
      Provider<LayoutHelper> helperProvider) {
    // Each call fetches a helper from the provider, so this factory keeps none between calls.
    return proxyProvideCategoryAdapter(helperProvider.get());
  }

  public static UsefulExpressionModule_ProvideCategoryAdapterFactory create(
      Provider<LayoutHelper> helperProvider) {
    return new UsefulExpressionModule_ProvideCategoryAdapterFactory(helperProvider);
  }

  public static JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>> proxyProvideCategoryAdapter(
      LayoutHelper helper) {
    // A null adapter from the module method raises a NullPointerException with this message rather
    // than reaching the injection site.
    return Preconditions.checkNotNull(UsefulExpressionModule.provideCategoryAdapter(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
