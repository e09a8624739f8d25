/*
 * Injects the editor activity's dependencies. injectMembers takes one instance from each of the
 * three providers. It sets the presenter through the base activity's injector, then the layout
 * manager and keyword adapter through the static helpers. Whether each get returns a fresh or
 * shared object depends on how the providers are bound.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.elberix.im.module_im.mvp.presenter.UsefulExpressionEditorPresenter;
import com.elberix.im.module_im.mvp.ui.adapter.EditableKeywordsAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsefulExpressionEditorActivity_MembersInjector implements MembersInjector<UsefulExpressionEditorActivity> {
  private final Provider<UsefulExpressionEditorPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<EditableKeywordsAdapter> keywordsAdapterProvider;

  public UsefulExpressionEditorActivity_MembersInjector(Provider<UsefulExpressionEditorPresenter> mPresenterProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<EditableKeywordsAdapter> keywordsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.keywordsAdapterProvider = keywordsAdapterProvider;
  }

  public static MembersInjector<UsefulExpressionEditorActivity> create(Provider<UsefulExpressionEditorPresenter> mPresenterProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<EditableKeywordsAdapter> keywordsAdapterProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    return new UsefulExpressionEditorActivity_MembersInjector(mPresenterProvider, layoutManagerProvider, keywordsAdapterProvider);
  }

  @Override
  public void injectMembers(UsefulExpressionEditorActivity instance) {
    // The presenter field belongs to the base activity, so the base injector sets it, before the
    // two fields declared in the editor.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectKeywordsAdapter(instance, keywordsAdapterProvider.get());
  }

  /**
   * Static so callers can set a single field without building an injector; the same pattern is
   * used for the adapter below.
   */
  public static void injectLayoutManager(UsefulExpressionEditorActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectKeywordsAdapter(UsefulExpressionEditorActivity instance,
      EditableKeywordsAdapter keywordsAdapter) {
    instance.keywordsAdapter = keywordsAdapter;
  }
}
