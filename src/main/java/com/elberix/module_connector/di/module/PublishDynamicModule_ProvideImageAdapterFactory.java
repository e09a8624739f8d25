/*
 * Supplies an ImageAdapter by pulling a List<String> from an injected Provider and passing it to
 * PublishDynamicModule.provideImageAdapter. The list is requested only when get() runs, so which
 * list instance arrives depends on how that Provider is scoped. A null from the module method
 * throws instead of being returned.
 */
package com.elberix.module_connector.di.module;

import com.elberix.module_connector.mvp.ui.adapter.ImageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PublishDynamicModule_ProvideImageAdapterFactory implements Factory<ImageAdapter> {
  /**
   * Held as a Provider so the list is resolved at each get(), not at construction.
   */
  private final Provider<List<String>> listProvider;

  public PublishDynamicModule_ProvideImageAdapterFactory(Provider<List<String>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public ImageAdapter get() {
    return provideInstance(listProvider);
  }

  public static ImageAdapter provideInstance(Provider<List<String>> listProvider) {
    // Each call makes one list lookup and one new ImageAdapter, since provideImageAdapter
    // constructs a fresh adapter every time.
    return proxyProvideImageAdapter(listProvider.get());
  }

  public static PublishDynamicModule_ProvideImageAdapterFactory create(Provider<List<String>> listProvider) {
    return new PublishDynamicModule_ProvideImageAdapterFactory(listProvider);
  }

  public static ImageAdapter proxyProvideImageAdapter(List<String> datas) {
    // checkNotNull throws NullPointerException with this message on null; new ImageAdapter(datas)
    // cannot yield null, so this is a guard only.
    return Preconditions.checkNotNull(
        PublishDynamicModule.provideImageAdapter(datas), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
