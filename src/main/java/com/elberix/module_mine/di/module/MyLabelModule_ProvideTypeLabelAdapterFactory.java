/*
 * Builds a TypeLabelAdapter from a List<LabelTemplate.ContentList> for the injector. get() passes
 * the stored provider to provideInstance, which resolves the list and hands it to
 * proxyProvideTypeLabelAdapter. That method calls MyLabelModule.provideTypeLabelAdapter and
 * rejects a null result with a NullPointerException.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.model.entity.LabelTemplate;
import com.elberix.module_mine.mvp.ui.adapter.TypeLabelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyLabelModule_ProvideTypeLabelAdapterFactory implements Factory<TypeLabelAdapter> {
  /**
   * Resolved again on every get(), so each adapter receives whatever list instance this provider
   * yields at that moment.
   */
  private final Provider<List<LabelTemplate.ContentList>> listProvider;

  public MyLabelModule_ProvideTypeLabelAdapterFactory(
      Provider<List<LabelTemplate.ContentList>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public TypeLabelAdapter get() {
    return provideInstance(listProvider);
  }

  public static TypeLabelAdapter provideInstance(
      Provider<List<LabelTemplate.ContentList>> listProvider) {
    return proxyProvideTypeLabelAdapter(listProvider.get());
  }

  public static MyLabelModule_ProvideTypeLabelAdapterFactory create(
      Provider<List<LabelTemplate.ContentList>> listProvider) {
    return new MyLabelModule_ProvideTypeLabelAdapterFactory(listProvider);
  }

  /**
   * Being static, this lets an adapter be built straight from an already resolved list, skipping
   * the provider.
   */
  public static TypeLabelAdapter proxyProvideTypeLabelAdapter(List<LabelTemplate.ContentList> list) {
    return Preconditions.checkNotNull(
        MyLabelModule.provideTypeLabelAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
