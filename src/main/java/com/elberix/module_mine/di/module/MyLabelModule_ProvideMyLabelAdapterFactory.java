/*
 * Turns a List<LabelVO> into a MyLabelAdapter for the injector. get() hands the stored list
 * provider to the static provideInstance, which resolves the list and passes it to
 * proxyProvideMyLabelAdapter. That method calls MyLabelModule.provideMyLabelAdapter and throws a
 * NullPointerException with the given message if the module returns null.
 */
package com.elberix.module_mine.di.module;

import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.module_mine.mvp.ui.adapter.MyLabelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyLabelModule_ProvideMyLabelAdapterFactory implements Factory<MyLabelAdapter> {
  private final Provider<List<LabelVO>> listProvider;

  public MyLabelModule_ProvideMyLabelAdapterFactory(Provider<List<LabelVO>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MyLabelAdapter get() {
    return provideInstance(listProvider);
  }

  public static MyLabelAdapter provideInstance(Provider<List<LabelVO>> listProvider) {
    // Nothing is cached here: each call asks the provider for the list again and builds a new
    // adapter from it.
    return proxyProvideMyLabelAdapter(listProvider.get());
  }

  public static MyLabelModule_ProvideMyLabelAdapterFactory create(
      Provider<List<LabelVO>> listProvider) {
    return new MyLabelModule_ProvideMyLabelAdapterFactory(listProvider);
  }

  public static MyLabelAdapter proxyProvideMyLabelAdapter(List<LabelVO> list) {
    return Preconditions.checkNotNull(
        MyLabelModule.provideMyLabelAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
