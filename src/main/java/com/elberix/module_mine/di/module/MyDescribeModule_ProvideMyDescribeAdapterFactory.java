/*
 * Builds a MyDescribeAdapter from the DescTemplate list its provider returns, using
 * MyDescribeModule.provideMyDescribeAdapter. get delegates to provideInstance, which resolves the
 * list and passes it to the proxy method, where the result is checked for null before it is
 * returned.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.model.entity.DescTemplate;
import com.elberix.module_mine.mvp.ui.adapter.MyDescribeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyDescribeModule_ProvideMyDescribeAdapterFactory implements Factory<MyDescribeAdapter> {
  /**
   * Asked for the list on each get; the factory keeps no list of its own.
   */
  private final Provider<List<DescTemplate>> listProvider;

  public MyDescribeModule_ProvideMyDescribeAdapterFactory(
      Provider<List<DescTemplate>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MyDescribeAdapter get() {
    return provideInstance(listProvider);
  }

  public static MyDescribeAdapter provideInstance(Provider<List<DescTemplate>> listProvider) {
    return proxyProvideMyDescribeAdapter(listProvider.get());
  }

  public static MyDescribeModule_ProvideMyDescribeAdapterFactory create(
      Provider<List<DescTemplate>> listProvider) {
    return new MyDescribeModule_ProvideMyDescribeAdapterFactory(listProvider);
  }

  public static MyDescribeAdapter proxyProvideMyDescribeAdapter(List<DescTemplate> list) {
    // Message used in the NullPointerException if the adapter comes back null.
    return Preconditions.checkNotNull(
        MyDescribeModule.provideMyDescribeAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
