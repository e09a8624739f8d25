/*
 * Fills the activity's @Inject fields from five Dagger providers passed in at construction.
 * injectMembers first sets mPresenter through the base activity's injector. It then sets the
 * category adapter, category delegate, content adapter, customize adapter and content delegate,
 * each from its own provider.get() call. Both delegate fields come from one shared provider that
 * is fetched twice, so whether they end up as one object depends on how that provider is bound.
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

public final class UsefulExpressionManagerActivity_MembersInjector implements MembersInjector<UsefulExpressionManagerActivity> {
  private final Provider<UsefulExpressionPresenter> mPresenterProvider;

  private final Provider<JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>>> categoryAdapterProvider;

  private final Provider<JTDelegateAdapter> categoryDelegateAndContentDelegateProvider;

  private final Provider<JTRecyclerAdapter<UsefulExpression>> contentAdapterProvider;

  private final Provider<JTRecyclerAdapter<Void>> customizedAdapterProvider;

  public UsefulExpressionManagerActivity_MembersInjector(
      Provider<UsefulExpressionPresenter> mPresenterProvider,
      Provider<JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>>> categoryAdapterProvider,
      Provider<JTDelegateAdapter> categoryDelegateAndContentDelegateProvider,
      Provider<JTRecyclerAdapter<UsefulExpression>> contentAdapterProvider,
      Provider<JTRecyclerAdapter<Void>> customizedAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.categoryDelegateAndContentDelegateProvider = categoryDelegateAndContentDelegateProvider;
    this.contentAdapterProvider = contentAdapterProvider;
    this.customizedAdapterProvider = customizedAdapterProvider;
  }

  /**
   * Static factory that forwards the five providers to the constructor in the same order.
   */
  public static MembersInjector<UsefulExpressionManagerActivity> create(
      Provider<UsefulExpressionPresenter> mPresenterProvider,
      Provider<JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>>> categoryAdapterProvider,
      Provider<JTDelegateAdapter> categoryDelegateAndContentDelegateProvider,
      Provider<JTRecyclerAdapter<UsefulExpression>> contentAdapterProvider,
      Provider<JTRecyclerAdapter<Void>> customizedAdapterProvider) {
    return new UsefulExpressionManagerActivity_MembersInjector(mPresenterProvider, categoryAdapterProvider, categoryDelegateAndContentDelegateProvider, contentAdapterProvider, customizedAdapterProvider);
  }

  @Override
  public void injectMembers(UsefulExpressionManagerActivity instance) {
    // mPresenter is set through JTBaseActivity_MembersInjector, the injector for the base activity
    // type, before the fields declared here.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectCategoryDelegate(instance, categoryDelegateAndContentDelegateProvider.get());
    injectContentAdapter(instance, contentAdapterProvider.get());
    injectCustomizedAdapter(instance, customizedAdapterProvider.get());
    // A second get() on the shared delegate provider; an unscoped binding yields a new delegate
    // for the content list, a scoped one yields the same instance as the category list.
    injectContentDelegate(instance, categoryDelegateAndContentDelegateProvider.get());
  }

  /**
   * The fields carry no access modifier and are package-private, so these static setters can
   * assign them only because this class is in the activity's package.
   */
  public static void injectCategoryAdapter(UsefulExpressionManagerActivity instance,
      JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>> categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectCategoryDelegate(UsefulExpressionManagerActivity instance,
      JTDelegateAdapter categoryDelegate) {
    instance.categoryDelegate = categoryDelegate;
  }

  public static void injectContentAdapter(UsefulExpressionManagerActivity instance,
      JTRecyclerAdapter<UsefulExpression> contentAdapter) {
    instance.contentAdapter = contentAdapter;
  }

  public static void injectCustomizedAdapter(UsefulExpressionManagerActivity instance,
      JTRecyclerAdapter<Void> customizedAdapter) {
    instance.customizedAdapter = customizedAdapter;
  }

  public static void injectContentDelegate(UsefulExpressionManagerActivity instance,
      JTDelegateAdapter contentDelegate) {
    instance.contentDelegate = contentDelegate;
  }
}
