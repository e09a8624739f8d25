/*
 * Supplies a List<String> by calling CardEditModule.providePictureList, which returns a new empty
 * ArrayList on every call. The factory has no dependencies, so one shared INSTANCE is handed out
 * by create(), and get() caches nothing.
 */
package com.elberix.module_mine.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CardEditModule_ProvidePictureListFactory implements Factory<List<String>> {
  private static final CardEditModule_ProvidePictureListFactory INSTANCE = new CardEditModule_ProvidePictureListFactory();

  @Override
  public List<String> get() {
    return provideInstance();
  }

  public static List<String> provideInstance() {
    return proxyProvidePictureList();
  }

  public static CardEditModule_ProvidePictureListFactory create() {
    return INSTANCE;
  }

  /**
   * Rejects a null module result with a NullPointerException.
   */
  public static List<String> proxyProvidePictureList() {
    return Preconditions.checkNotNull(
        CardEditModule.providePictureList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
