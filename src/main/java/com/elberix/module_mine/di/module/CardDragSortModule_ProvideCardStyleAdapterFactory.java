/*
 * Creates a CardDragSortAdapter by resolving the ModuleInfo list from its provider and passing it
 * to CardDragSortModule.provideCardStyleAdapter. get() routes through provideInstance and
 * proxyProvideCardStyleAdapter, while the constructor and create() only store the provider.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.ModuleInfo;
import com.elberix.module_mine.mvp.ui.adapter.CardDragSortAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CardDragSortModule_ProvideCardStyleAdapterFactory implements Factory<CardDragSortAdapter> {
  private final Provider<List<ModuleInfo>> listProvider;

  public CardDragSortModule_ProvideCardStyleAdapterFactory(Provider<List<ModuleInfo>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CardDragSortAdapter get() {
    // Returns a new adapter on every call; sharing one adapter requires the caller to cache the
    // result.
    return provideInstance(listProvider);
  }

  public static CardDragSortAdapter provideInstance(Provider<List<ModuleInfo>> listProvider) {
    return proxyProvideCardStyleAdapter(listProvider.get());
  }

  public static CardDragSortModule_ProvideCardStyleAdapterFactory create(
      Provider<List<ModuleInfo>> listProvider) {
    return new CardDragSortModule_ProvideCardStyleAdapterFactory(listProvider);
  }

  public static CardDragSortAdapter proxyProvideCardStyleAdapter(List<ModuleInfo> list) {
    // Fails with NullPointerException and this message if the module method returns null.
    return Preconditions.checkNotNull(CardDragSortModule.provideCardStyleAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
