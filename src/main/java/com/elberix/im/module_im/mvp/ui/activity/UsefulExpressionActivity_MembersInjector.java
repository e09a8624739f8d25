/*
 * Fills UsefulExpressionActivity's injected fields from Dagger providers. injectMembers sets the
 * presenter through the base-class injector, then the two recycler adapters and the two delegate
 * adapters through the static setters, taking a separate get() from a provider for each field. The
 * two recycler adapters are told apart by their @Named qualifiers, while both delegate fields
 * share one unqualified JTDelegateAdapter provider.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import com.elberix.commonsdk.entity.CheckableData;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.im.module_im.mvp.model.entity.UsefulExpressionCategory;
import com.elberix.im.module_im.mvp.presenter.UsefulExpressionPresenter;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsefulExpressionActivity_MembersInjector implements MembersInjector<UsefulExpressionActivity> {
  private final Provider<UsefulExpressionPresenter> mPresenterProvider;

  private final Provider<JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>>> categoryAdapterProvider;

  /**
   * Serves both categoryDelegate and contentDelegate. get() is called once for each field, so
   * whether the two receive the same instance depends on how JTDelegateAdapter is bound.
   */
  private final Provider<JTDelegateAdapter> categoryDelegateAndContentDelegateProvider;

  private final Provider<JTRecyclerAdapter<UsefulExpression>> contentAdapterProvider;

  public UsefulExpressionActivity_MembersInjector(
      Provider<UsefulExpressionPresenter> mPresenterProvider, Provider<JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>>> categoryAdapterProvider, Provider<JTDelegateAdapter> categoryDelegateAndContentDelegateProvider, Provider<JTRecyclerAdapter<UsefulExpression>> contentAdapterProvider  ) {
    this.mPresenterProvider = mPresenterProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.categoryDelegateAndContentDelegateProvider = categoryDelegateAndContentDelegateProvider;
    this.contentAdapterProvider = contentAdapterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor directly.
   */
  public static MembersInjector<UsefulExpressionActivity> create(
      Provider<UsefulExpressionPresenter> mPresenterProvider, Provider<JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>>> categoryAdapterProvider, Provider<JTDelegateAdapter> categoryDelegateAndContentDelegateProvider, Provider<JTRecyclerAdapter<UsefulExpression>> contentAdapterProvider  ) {  
     return new UsefulExpressionActivity_MembersInjector(mPresenterProvider, categoryAdapterProvider, categoryDelegateAndContentDelegateProvider, contentAdapterProvider);  
  }

  @Override
  public void injectMembers(UsefulExpressionActivity instance) {
    // mPresenter is a JTBaseActivity field, so it is set through that class's injector.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectCategoryDelegate(instance, categoryDelegateAndContentDelegateProvider.get());
    injectContentAdapter(instance, contentAdapterProvider.get());
    injectContentDelegate(instance, categoryDelegateAndContentDelegateProvider.get());
  }

  /**
   * These static setters write the activity's package-private fields directly, which works only
   * because the injector is in the same package.
   */
  public static void injectCategoryAdapter(UsefulExpressionActivity instance,
      JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>> categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectCategoryDelegate(UsefulExpressionActivity instance,
      JTDelegateAdapter categoryDelegate) {
    instance.categoryDelegate = categoryDelegate;
  }

  public static void injectContentAdapter(UsefulExpressionActivity instance,
      JTRecyclerAdapter<UsefulExpression> contentAdapter) {
    instance.contentAdapter = contentAdapter;
  }

  public static void injectContentDelegate(UsefulExpressionActivity instance,
      JTDelegateAdapter contentDelegate) {
    instance.contentDelegate = contentDelegate;
  }
}
