/*
 * Hands out the List of strings built by MakeCardThirdModule.providePictureList through a single
 * shared factory, since it has no inputs to hold.
 */
package com.elberix.module_mine.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MakeCardThirdModule_ProvidePictureListFactory implements Factory<List<String>> {
  /**
   * Stateless, so create always returns this one object instead of allocating a new factory.
   */
  private static final MakeCardThirdModule_ProvidePictureListFactory INSTANCE = new MakeCardThirdModule_ProvidePictureListFactory();

  @Override
  public List<String> get() {
    // Each get call invokes the module method again; nothing is cached here.
    return provideInstance();
  }

  public static List<String> provideInstance() {
    return proxyProvidePictureList();
  }

  public static MakeCardThirdModule_ProvidePictureListFactory create() {
    return INSTANCE;
  }

  public static List<String> proxyProvidePictureList() {
    return Preconditions.checkNotNull(
        MakeCardThirdModule.providePictureList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
