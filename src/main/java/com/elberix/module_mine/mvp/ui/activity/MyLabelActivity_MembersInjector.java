/*
 * Dagger members injector for MyLabelActivity: it keeps one provider per injected member, and
 * injectMembers pulls a value from each and assigns it to the activity. The presenter is set
 * through JTBaseActivity's injector because that field lives in the base class. The two layout
 * managers and two adapters are set through this class's static methods, which can also be called
 * on their own. initData reads all five members, so injection must finish before it runs.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.adapter.manager.FlowLayoutManager;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.MyLabelPresenter;
import com.elberix.module_mine.mvp.ui.adapter.MyLabelAdapter;
import com.elberix.module_mine.mvp.ui.adapter.TypeLabelGroupAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLabelActivity_MembersInjector implements MembersInjector<MyLabelActivity> {
  /**
   * Providers are stored as given and are not called until injectMembers runs.
   */
  private final Provider<MyLabelPresenter> mPresenterProvider;

  private final Provider<FlowLayoutManager> mLabelManagerProvider;

  private final Provider<LinearLayoutManager> mGroupManagerProvider;

  private final Provider<MyLabelAdapter> mAdapterProvider;

  private final Provider<TypeLabelGroupAdapter> mGroupAdapterProvider;

  public MyLabelActivity_MembersInjector(
      Provider<MyLabelPresenter> mPresenterProvider,
      Provider<FlowLayoutManager> mLabelManagerProvider,
      Provider<LinearLayoutManager> mGroupManagerProvider,
      Provider<MyLabelAdapter> mAdapterProvider,
      Provider<TypeLabelGroupAdapter> mGroupAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.mGroupManagerProvider = mGroupManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mGroupAdapterProvider = mGroupAdapterProvider;
  }

  public static MembersInjector<MyLabelActivity> create(
      Provider<MyLabelPresenter> mPresenterProvider,
      Provider<FlowLayoutManager> mLabelManagerProvider,
      Provider<LinearLayoutManager> mGroupManagerProvider,
      Provider<MyLabelAdapter> mAdapterProvider,
      Provider<TypeLabelGroupAdapter> mGroupAdapterProvider) {
    return new MyLabelActivity_MembersInjector(
        mPresenterProvider,
        mLabelManagerProvider,
        mGroupManagerProvider,
        mAdapterProvider,
        mGroupAdapterProvider);
  }

  @Override
  public void injectMembers(MyLabelActivity instance) {
    // Each provider's get() is called once per injection, in this order: presenter first, then the
    // layout managers and adapters.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLabelManager(instance, mLabelManagerProvider.get());
    injectMGroupManager(instance, mGroupManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMGroupAdapter(instance, mGroupAdapterProvider.get());
  }

  /**
   * These static setters write the activity's fields directly, so those fields must stay visible
   * to this package and must not be private.
   */
  public static void injectMLabelManager(MyLabelActivity instance, FlowLayoutManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }

  public static void injectMGroupManager(MyLabelActivity instance,
      LinearLayoutManager mGroupManager) {
    instance.mGroupManager = mGroupManager;
  }

  public static void injectMAdapter(MyLabelActivity instance, MyLabelAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMGroupAdapter(MyLabelActivity instance,
      TypeLabelGroupAdapter mGroupAdapter) {
    instance.mGroupAdapter = mGroupAdapter;
  }
}
