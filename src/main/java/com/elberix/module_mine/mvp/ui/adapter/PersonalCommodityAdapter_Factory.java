/*
 * Dagger factory for PersonalCommodityAdapter: create hands out one shared factory, while get,
 * provideInstance and newPersonalCommodityAdapter each build a new adapter through its no-argument
 * constructor.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import dagger.internal.Factory;

public final class PersonalCommodityAdapter_Factory implements Factory<PersonalCommodityAdapter> {
  private static final PersonalCommodityAdapter_Factory INSTANCE = new PersonalCommodityAdapter_Factory();

  @Override
  public PersonalCommodityAdapter get() {
    return provideInstance();
  }

  public static PersonalCommodityAdapter provideInstance() {
    return new PersonalCommodityAdapter();
  }

  public static PersonalCommodityAdapter_Factory create() {
    return INSTANCE;
  }

  public static PersonalCommodityAdapter newPersonalCommodityAdapter() {
    return new PersonalCommodityAdapter();
  }
}
