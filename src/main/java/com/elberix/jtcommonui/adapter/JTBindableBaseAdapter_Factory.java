/*
 * Dagger factory for the binder adapter. One shared, stateless instance is cast to whatever item
 * type is asked for, and each get() or static call builds a new adapter with no binders
 * registered.
 */
package com.elberix.jtcommonui.adapter;

import dagger.internal.Factory;

public final class JTBindableBaseAdapter_Factory<D extends JTBindableBaseAdapter.ItemModel> implements Factory<JTBindableBaseAdapter<D>> {
  private static final JTBindableBaseAdapter_Factory INSTANCE = new JTBindableBaseAdapter_Factory();

  @Override
  public JTBindableBaseAdapter<D> get() {
    return provideInstance();
  }

  public static <D extends JTBindableBaseAdapter.ItemModel> JTBindableBaseAdapter<D> provideInstance() {
    return new JTBindableBaseAdapter<D>();
  }

  @SuppressWarnings("unchecked")
  public static <D extends JTBindableBaseAdapter.ItemModel> JTBindableBaseAdapter_Factory<D> create() {
    return (JTBindableBaseAdapter_Factory<D>) INSTANCE;
  }

  public static <D extends JTBindableBaseAdapter.ItemModel> JTBindableBaseAdapter<D> newJTBindableBaseAdapter() {
    return new JTBindableBaseAdapter<D>();
  }
}
