/*
 * Supplies a MyColleagueAdapter to the injector from a List<Colleague>. get() passes the stored
 * provider to provideInstance, which resolves the list and hands it to
 * proxyProvideColleagueAdapter. That method calls RecommendColleagueModule.provideColleagueAdapter
 * and throws a NullPointerException with the given message if the result is null.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RecommendColleagueModule_ProvideColleagueAdapterFactory implements Factory<MyColleagueAdapter> {
  /**
   * Resolved on every get(); this factory keeps no adapter of its own, so each get() constructs a
   * new one.
   */
  private final Provider<List<Colleague>> listProvider;

  public RecommendColleagueModule_ProvideColleagueAdapterFactory(
      Provider<List<Colleague>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MyColleagueAdapter get() {
    return provideInstance(listProvider);
  }

  public static MyColleagueAdapter provideInstance(Provider<List<Colleague>> listProvider) {
    return proxyProvideColleagueAdapter(listProvider.get());
  }

  public static RecommendColleagueModule_ProvideColleagueAdapterFactory create(
      Provider<List<Colleague>> listProvider) {
    return new RecommendColleagueModule_ProvideColleagueAdapterFactory(listProvider);
  }

  /**
   * Being static, this builds the adapter straight from a list, bypassing the provider.
   */
  public static MyColleagueAdapter proxyProvideColleagueAdapter(List<Colleague> list) {
    return Preconditions.checkNotNull(
        RecommendColleagueModule.provideColleagueAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
