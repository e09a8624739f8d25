/*
 * Supplies the RecyclerView.LayoutManager declared in RadarListModule. get pulls the current
 * RadarListContract.View from the provider and passes it to provideLayoutManager, which builds a
 * ScrollLinearLayoutManager from the view's Context.
 */
package com.elberix.radar.module_radar.di.module;

import android.support.v7.widget.RecyclerView;

import com.elberix.radar.module_radar.mvp.contract.RadarListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RadarListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * The view is resolved on each get, so it must already be bound in the graph when the layout
   * manager is requested.
   */
  private final Provider<RadarListContract.View> viewProvider;

  public RadarListModule_ProvideLayoutManagerFactory(Provider<RadarListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<RadarListContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static RadarListModule_ProvideLayoutManagerFactory create(Provider<RadarListContract.View> viewProvider) {
    return new RadarListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(RadarListContract.View view) {
    // This check enforces the non-@Nullable contract, so a null from the module method throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        RadarListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
