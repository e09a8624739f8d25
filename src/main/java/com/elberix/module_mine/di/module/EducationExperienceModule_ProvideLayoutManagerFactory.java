/*
 * Dagger factory for the education experience screen's RecyclerView.LayoutManager: get pulls the
 * EducationExperienceContract.View from viewProvider and passes it to
 * EducationExperienceModule.provideLayoutManager, which makes a vertical LinearLayoutManager from
 * the view's context. The factory caches nothing, so each get builds another manager unless a
 * scoping provider wraps it.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.RecyclerView;

import com.elberix.module_mine.mvp.contract.EducationExperienceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducationExperienceModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<EducationExperienceContract.View> viewProvider;

  public EducationExperienceModule_ProvideLayoutManagerFactory(
      Provider<EducationExperienceContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<EducationExperienceContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static EducationExperienceModule_ProvideLayoutManagerFactory create(
      Provider<EducationExperienceContract.View> viewProvider) {
    return new EducationExperienceModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      EducationExperienceContract.View view) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below, so a null never reaches the injected field.
    return Preconditions.checkNotNull(
        EducationExperienceModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
