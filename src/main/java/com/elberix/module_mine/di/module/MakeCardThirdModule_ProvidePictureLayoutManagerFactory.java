/*
 * Supplies a GridLayoutManager on demand by pulling the current contract view from its provider
 * and handing it to MakeCardThirdModule.providePictureLayoutManager. get, provideInstance and the
 * proxy method form one chain, so every path ends at the same null check; create and the
 * constructor only store the view provider.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.elberix.module_mine.mvp.contract.MakeCardThirdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeCardThirdModule_ProvidePictureLayoutManagerFactory implements Factory<GridLayoutManager> {
  /**
   * The view is fetched afresh on each get call; this class keeps no manager or view of its own.
   */
  private final Provider<MakeCardThirdContract.View> viewProvider;

  public MakeCardThirdModule_ProvidePictureLayoutManagerFactory(
      Provider<MakeCardThirdContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static GridLayoutManager provideInstance(Provider<MakeCardThirdContract.View> viewProvider) {
    return proxyProvidePictureLayoutManager(viewProvider.get());
  }

  public static MakeCardThirdModule_ProvidePictureLayoutManagerFactory create(Provider<MakeCardThirdContract.View> viewProvider) {
    return new MakeCardThirdModule_ProvidePictureLayoutManagerFactory(viewProvider);
  }

  public static GridLayoutManager proxyProvidePictureLayoutManager(MakeCardThirdContract.View view) {
    // A null return from the module method makes checkNotNull throw a NullPointerException with
    // this message instead of passing null on.
    return Preconditions.checkNotNull(
        MakeCardThirdModule.providePictureLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
