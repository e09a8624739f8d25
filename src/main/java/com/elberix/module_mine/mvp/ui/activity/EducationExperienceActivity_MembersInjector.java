/*
 * Fills EducationExperienceActivity's injectable fields from three providers. The presenter goes
 * through the base activity's injector, while the adapter and layout manager go through this
 * class's own static setters. Each injectMembers call pulls one value from every provider, so
 * whether repeated calls share instances depends on how those providers are scoped. The setters
 * write the activity's fields directly, so those fields must stay visible to this package.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.EducationExperiencePresenter;
import com.elberix.module_mine.mvp.ui.adapter.EducationExperienceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationExperienceActivity_MembersInjector
    implements MembersInjector<EducationExperienceActivity> {
  private final Provider<EducationExperiencePresenter> mPresenterProvider;

  private final Provider<EducationExperienceAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public EducationExperienceActivity_MembersInjector(
      Provider<EducationExperiencePresenter> mPresenterProvider,
      Provider<EducationExperienceAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<EducationExperienceActivity> create(
      Provider<EducationExperiencePresenter> mPresenterProvider,
      Provider<EducationExperienceAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new EducationExperienceActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  /**
   * Sets the presenter first, then the adapter, then the layout manager, each from a fresh get()
   * on its provider.
   */
  @Override
  public void injectMembers(EducationExperienceActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(
      EducationExperienceActivity instance, EducationExperienceAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      EducationExperienceActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
