/*
 * Creates ContactLetterAdapter for Dagger by handing the provided layout helper to its
 * constructor. There are no injected fields, so get(), provideInstance and newContactLetterAdapter
 * build it the same way and differ only in whether a provider is read.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactLetterAdapter_Factory implements Factory<ContactLetterAdapter> {
  private final Provider<LayoutHelper> layoutHelperProvider;

  public ContactLetterAdapter_Factory(Provider<LayoutHelper> layoutHelperProvider) {
    this.layoutHelperProvider = layoutHelperProvider;
  }

  @Override
  public ContactLetterAdapter get() {
    return provideInstance(layoutHelperProvider);
  }

  /**
   * Reads the provider on every call and returns a new adapter each time.
   */
  public static ContactLetterAdapter provideInstance(Provider<LayoutHelper> layoutHelperProvider) {
    return new ContactLetterAdapter(layoutHelperProvider.get());
  }

  public static ContactLetterAdapter_Factory create(Provider<LayoutHelper> layoutHelperProvider) {
    return new ContactLetterAdapter_Factory(layoutHelperProvider);
  }

  public static ContactLetterAdapter newContactLetterAdapter(LayoutHelper layoutHelper) {
    return new ContactLetterAdapter(layoutHelper);
  }
}
