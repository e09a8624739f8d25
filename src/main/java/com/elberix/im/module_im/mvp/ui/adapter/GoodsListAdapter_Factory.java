/*
 * Dagger factory for GoodsListAdapter. Each get() builds a new adapter, and each new adapter reads
 * card info from the user service in its constructor.
 */
package com.elberix.im.module_im.mvp.ui.adapter;

import dagger.internal.Factory;

public final class GoodsListAdapter_Factory implements Factory<GoodsListAdapter> {
  private static final GoodsListAdapter_Factory INSTANCE = new GoodsListAdapter_Factory();

  @Override
  public GoodsListAdapter get() {
    return provideInstance();
  }

  public static GoodsListAdapter provideInstance() {
    return new GoodsListAdapter();
  }

  public static GoodsListAdapter_Factory create() {
    return INSTANCE;
  }

  public static GoodsListAdapter newGoodsListAdapter() {
    return new GoodsListAdapter();
  }
}
