/*
 * Produces an AppraiseAdapter by pulling the Comment list from its provider and passing it to
 * AppraiseListModule.provideAdapter; the constructor and create() only store the provider.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.module_mine.mvp.ui.adapter.AppraiseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppraiseListModule_ProvideAdapterFactory implements Factory<AppraiseAdapter> {
  private final Provider<List<Comment>> listProvider;

  public AppraiseListModule_ProvideAdapterFactory(Provider<List<Comment>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public AppraiseAdapter get() {
    return provideInstance(listProvider);
  }

  /**
   * Each call builds a new adapter; nothing is cached in this class.
   */
  public static AppraiseAdapter provideInstance(Provider<List<Comment>> listProvider) {
    return proxyProvideAdapter(listProvider.get());
  }

  public static AppraiseListModule_ProvideAdapterFactory create(
      Provider<List<Comment>> listProvider) {
    return new AppraiseListModule_ProvideAdapterFactory(listProvider);
  }

  public static AppraiseAdapter proxyProvideAdapter(List<Comment> list) {
    // If provideAdapter returns null, this throws NullPointerException with the message below
    // instead of passing the null on into injection.
    return Preconditions.checkNotNull(AppraiseListModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
