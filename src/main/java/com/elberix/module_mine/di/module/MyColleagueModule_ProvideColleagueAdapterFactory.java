/*
 * Creates a MyColleagueAdapter by resolving the colleague list from its provider and passing it to
 * MyColleagueModule.provideColleagueAdapter. The instance methods only delegate to the static
 * ones, so a caller holding no factory can use provideInstance or the proxy method directly and
 * still gets the same null check.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyColleagueModule_ProvideColleagueAdapterFactory implements Factory<MyColleagueAdapter> {
  /**
   * Consulted once per get call; this factory holds no list itself.
   */
  private final Provider<List<Colleague>> listProvider;

  public MyColleagueModule_ProvideColleagueAdapterFactory(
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

  public static MyColleagueModule_ProvideColleagueAdapterFactory create(
      Provider<List<Colleague>> listProvider) {
    return new MyColleagueModule_ProvideColleagueAdapterFactory(listProvider);
  }

  public static MyColleagueAdapter proxyProvideColleagueAdapter(List<Colleague> list) {
    // Null from the module method ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        MyColleagueModule.provideColleagueAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
