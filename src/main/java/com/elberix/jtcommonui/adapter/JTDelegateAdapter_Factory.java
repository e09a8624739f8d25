/*
 * Dagger factory that asks the context provider for a context on every get() and uses it to build
 * a new delegate adapter, and with it a new layout manager; newJTDelegateAdapter does the same
 * from a given context.
 */
package com.elberix.jtcommonui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JTDelegateAdapter_Factory implements Factory<JTDelegateAdapter> {
  private final Provider<Context> contextProvider;

  public JTDelegateAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JTDelegateAdapter get() {
    return provideInstance(contextProvider);
  }

  public static JTDelegateAdapter provideInstance(Provider<Context> contextProvider) {
    return new JTDelegateAdapter(contextProvider.get());
  }

  public static JTDelegateAdapter_Factory create(Provider<Context> contextProvider) {
    return new JTDelegateAdapter_Factory(contextProvider);
  }

  public static JTDelegateAdapter newJTDelegateAdapter(Context context) {
    return new JTDelegateAdapter(context);
  }
}
