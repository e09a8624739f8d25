/*
 * Fills a MakeCardThirdActivity with its presenter plus a layout manager and an adapter for each
 * of six list sections: education, label, evaluate, recommend, colleague and picture. Each
 * dependency comes from its own Provider, kept since construction. injectMembers calls get on each
 * provider once per call and assigns the result. The presenter goes through the base-activity
 * injector; every other value is written by this class's static helpers, which set a
 * package-visible field directly. No helper reads another field, so the order of assignment
 * carries no dependency visible here.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.jtcommonui.snaphelper.PagerGridLayoutManager;
import com.elberix.module_mine.mvp.presenter.MakeCardThirdPresenter;
import com.elberix.module_mine.mvp.ui.adapter.CardColleagueAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardEducationAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardEvaluateAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardLabelAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardPictureAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardRecommendAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeCardThirdActivity_MembersInjector implements MembersInjector<MakeCardThirdActivity> {
  /**
   * Passed to the base-activity injector rather than assigned here, since that injector handles
   * the presenter field.
   */
  private final Provider<MakeCardThirdPresenter> mPresenterProvider;

  /**
   * Education, evaluate and recommend all use Provider<LinearLayoutManager>. Swapping two of these
   * constructor arguments still compiles but gives each list the wrong manager, so argument order
   * must be checked by hand.
   */
  private final Provider<LinearLayoutManager> mEducationManagerProvider;

  private final Provider<FlexboxLayoutManager> mLabelManagerProvider;

  private final Provider<LinearLayoutManager> mEvaluateManagerProvider;

  private final Provider<LinearLayoutManager> mRecommendManagerProvider;

  /**
   * Colleague section manager; its type comes from the common UI module's snaphelper package,
   * unlike the other sections, which use RecyclerView or Flexbox managers.
   */
  private final Provider<PagerGridLayoutManager> mColleagueManagerProvider;

  private final Provider<GridLayoutManager> mPictureManagerProvider;

  /**
   * The adapter providers pair one to one with the manager providers above, in the same section
   * order.
   */
  private final Provider<CardEducationAdapter> mEducationAdapterProvider;

  private final Provider<CardLabelAdapter> mLabelAdapterProvider;

  private final Provider<CardEvaluateAdapter> mEvaluateAdapterProvider;

  private final Provider<CardRecommendAdapter> mRecommendAdapterProvider;

  private final Provider<CardColleagueAdapter> mColleagueAdapterProvider;

  private final Provider<CardPictureAdapter> mPictureAdapterProvider;

  /**
   * Arguments are stored one to one into the fields of the same name. Managers come first, then
   * adapters, each group in section order.
   */
  public MakeCardThirdActivity_MembersInjector(
      Provider<MakeCardThirdPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mEducationManagerProvider,
      Provider<FlexboxLayoutManager> mLabelManagerProvider,
      Provider<LinearLayoutManager> mEvaluateManagerProvider,
      Provider<LinearLayoutManager> mRecommendManagerProvider,
      Provider<PagerGridLayoutManager> mColleagueManagerProvider,
      Provider<GridLayoutManager> mPictureManagerProvider,
      Provider<CardEducationAdapter> mEducationAdapterProvider,
      Provider<CardLabelAdapter> mLabelAdapterProvider,
      Provider<CardEvaluateAdapter> mEvaluateAdapterProvider,
      Provider<CardRecommendAdapter> mRecommendAdapterProvider,
      Provider<CardColleagueAdapter> mColleagueAdapterProvider,
      Provider<CardPictureAdapter> mPictureAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEducationManagerProvider = mEducationManagerProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.mEvaluateManagerProvider = mEvaluateManagerProvider;
    this.mRecommendManagerProvider = mRecommendManagerProvider;
    this.mColleagueManagerProvider = mColleagueManagerProvider;
    this.mPictureManagerProvider = mPictureManagerProvider;
    this.mEducationAdapterProvider = mEducationAdapterProvider;
    this.mLabelAdapterProvider = mLabelAdapterProvider;
    this.mEvaluateAdapterProvider = mEvaluateAdapterProvider;
    this.mRecommendAdapterProvider = mRecommendAdapterProvider;
    this.mColleagueAdapterProvider = mColleagueAdapterProvider;
    this.mPictureAdapterProvider = mPictureAdapterProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor; callers
   * depending on that order must be updated together with it.
   */
  public static MembersInjector<MakeCardThirdActivity> create(
      Provider<MakeCardThirdPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mEducationManagerProvider,
      Provider<FlexboxLayoutManager> mLabelManagerProvider,
      Provider<LinearLayoutManager> mEvaluateManagerProvider,
      Provider<LinearLayoutManager> mRecommendManagerProvider,
      Provider<PagerGridLayoutManager> mColleagueManagerProvider,
      Provider<GridLayoutManager> mPictureManagerProvider,
      Provider<CardEducationAdapter> mEducationAdapterProvider,
      Provider<CardLabelAdapter> mLabelAdapterProvider,
      Provider<CardEvaluateAdapter> mEvaluateAdapterProvider,
      Provider<CardRecommendAdapter> mRecommendAdapterProvider,
      Provider<CardColleagueAdapter> mColleagueAdapterProvider,
      Provider<CardPictureAdapter> mPictureAdapterProvider) {
    return new MakeCardThirdActivity_MembersInjector(mPresenterProvider, mEducationManagerProvider, mLabelManagerProvider, mEvaluateManagerProvider, mRecommendManagerProvider, mColleagueManagerProvider, mPictureManagerProvider, mEducationAdapterProvider, mLabelAdapterProvider, mEvaluateAdapterProvider, mRecommendAdapterProvider, mColleagueAdapterProvider, mPictureAdapterProvider);
  }

  /**
   * Each get call happens on every injection, so re-injecting an activity may replace its managers
   * and adapters with new objects, depending on provider scoping.
   */
  @Override
  public void injectMembers(MakeCardThirdActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Managers are assigned before adapters, but the activity's fields only receive references
    // here; any attaching of a manager or adapter to a view happens outside this class.
    injectMEducationManager(instance, mEducationManagerProvider.get());
    injectMLabelManager(instance, mLabelManagerProvider.get());
    injectMEvaluateManager(instance, mEvaluateManagerProvider.get());
    injectMRecommendManager(instance, mRecommendManagerProvider.get());
    injectMColleagueManager(instance, mColleagueManagerProvider.get());
    injectMPictureManager(instance, mPictureManagerProvider.get());
    injectMEducationAdapter(instance, mEducationAdapterProvider.get());
    injectMLabelAdapter(instance, mLabelAdapterProvider.get());
    injectMEvaluateAdapter(instance, mEvaluateAdapterProvider.get());
    injectMRecommendAdapter(instance, mRecommendAdapterProvider.get());
    injectMColleagueAdapter(instance, mColleagueAdapterProvider.get());
    injectMPictureAdapter(instance, mPictureAdapterProvider.get());
  }

  /**
   * Assigns the field with no null check. A provider returning null leaves the activity holding
   * null for that section.
   */
  public static void injectMEducationManager(MakeCardThirdActivity instance,
      LinearLayoutManager mEducationManager) {
    instance.mEducationManager = mEducationManager;
  }

  public static void injectMLabelManager(MakeCardThirdActivity instance,
      FlexboxLayoutManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }

  public static void injectMEvaluateManager(MakeCardThirdActivity instance,
      LinearLayoutManager mEvaluateManager) {
    instance.mEvaluateManager = mEvaluateManager;
  }

  public static void injectMRecommendManager(MakeCardThirdActivity instance,
      LinearLayoutManager mRecommendManager) {
    instance.mRecommendManager = mRecommendManager;
  }

  public static void injectMColleagueManager(MakeCardThirdActivity instance,
      PagerGridLayoutManager mColleagueManager) {
    // Stored as-is; any paging setup on this manager is left to its provider or to the activity.
    instance.mColleagueManager = mColleagueManager;
  }

  public static void injectMPictureManager(MakeCardThirdActivity instance,
      GridLayoutManager mPictureManager) {
    instance.mPictureManager = mPictureManager;
  }

  public static void injectMEducationAdapter(MakeCardThirdActivity instance,
      CardEducationAdapter mEducationAdapter) {
    // Like the other helpers, this can be called alone to replace one section's adapter without
    // touching the rest.
    instance.mEducationAdapter = mEducationAdapter;
  }

  public static void injectMLabelAdapter(MakeCardThirdActivity instance,
      CardLabelAdapter mLabelAdapter) {
    instance.mLabelAdapter = mLabelAdapter;
  }

  public static void injectMEvaluateAdapter(MakeCardThirdActivity instance,
      CardEvaluateAdapter mEvaluateAdapter) {
    instance.mEvaluateAdapter = mEvaluateAdapter;
  }

  public static void injectMRecommendAdapter(MakeCardThirdActivity instance,
      CardRecommendAdapter mRecommendAdapter) {
    instance.mRecommendAdapter = mRecommendAdapter;
  }

  public static void injectMColleagueAdapter(MakeCardThirdActivity instance,
      CardColleagueAdapter mColleagueAdapter) {
    instance.mColleagueAdapter = mColleagueAdapter;
  }

  public static void injectMPictureAdapter(MakeCardThirdActivity instance,
      CardPictureAdapter mPictureAdapter) {
    // The last assignment, so the picture adapter is the final field set in an injectMembers pass.
    instance.mPictureAdapter = mPictureAdapter;
  }
}
