/*
 * Builds a TypeLabelGroupAdapter from a List<LabelTemplate> for the injector. get() forwards the
 * stored provider to provideInstance, which resolves the list and passes it to
 * proxyProvideTypeLabelGroupAdapter. That method calls MyLabelModule.provideTypeLabelGroupAdapter
 * and throws a NullPointerException if the module returns null.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.model.entity.LabelTemplate;
import com.elberix.module_mine.mvp.ui.adapter.TypeLabelGroupAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyLabelModule_ProvideTypeLabelGroupAdapterFactory implements Factory<TypeLabelGroupAdapter> {
  /**
   * Queried on every get(); the factory keeps no adapter, so each call builds a new one around the
   * list the provider returns then.
   */
  private final Provider<List<LabelTemplate>> listProvider;

  public MyLabelModule_ProvideTypeLabelGroupAdapterFactory(
      Provider<List<LabelTemplate>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public TypeLabelGroupAdapter get() {
    return provideInstance(listProvider);
  }

  public static TypeLabelGroupAdapter provideInstance(
      Provider<List<LabelTemplate>> listProvider) {
    return proxyProvideTypeLabelGroupAdapter(listProvider.get());
  }

  public static MyLabelModule_ProvideTypeLabelGroupAdapterFactory create(
      Provider<List<LabelTemplate>> listProvider) {
    return new MyLabelModule_ProvideTypeLabelGroupAdapterFactory(listProvider);
  }

  /**
   * Being static, this builds an adapter from an already resolved list without needing a provider.
   */
  public static TypeLabelGroupAdapter proxyProvideTypeLabelGroupAdapter(
      List<LabelTemplate> list) {
    return Preconditions.checkNotNull(
        MyLabelModule.provideTypeLabelGroupAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
