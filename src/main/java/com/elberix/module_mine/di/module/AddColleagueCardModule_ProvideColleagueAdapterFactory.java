/*
 * Turns a Provider of the Colleague list into a MyColleagueAdapter by calling
 * AddColleagueCardModule.provideColleagueAdapter. get() goes through provideInstance, which pulls
 * the list, and then through proxyProvideColleagueAdapter, which calls the module method and
 * rejects a null result.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AddColleagueCardModule_ProvideColleagueAdapterFactory implements Factory<MyColleagueAdapter> {
  private final Provider<List<Colleague>> listProvider;

  public AddColleagueCardModule_ProvideColleagueAdapterFactory(
      Provider<List<Colleague>> listProvider) {
    this.listProvider = listProvider;
  }

  /**
   * Nothing is cached here: each call creates a new adapter over whatever list the provider
   * returns.
   */
  @Override
  public MyColleagueAdapter get() {
    return provideInstance(listProvider);
  }

  public static MyColleagueAdapter provideInstance(Provider<List<Colleague>> listProvider) {
    return proxyProvideColleagueAdapter(listProvider.get());
  }

  public static AddColleagueCardModule_ProvideColleagueAdapterFactory create(
      Provider<List<Colleague>> listProvider) {
    return new AddColleagueCardModule_ProvideColleagueAdapterFactory(listProvider);
  }

  public static MyColleagueAdapter proxyProvideColleagueAdapter(List<Colleague> list) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(AddColleagueCardModule.provideColleagueAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
