/*
 * Fills a CardEditActivity with its presenter plus six layout managers and six adapters, one pair
 * for each card section: education, label, evaluate, recommend, colleague and picture. The
 * thirteen providers are kept from construction. injectMembers pulls one value from each and
 * assigns it, setting the presenter through the base activity's injector and every other field
 * through the static setters, which write the activity's fields directly. Three sections share the
 * LinearLayoutManager type, so only the argument order keeps their providers apart.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.jtcommonui.snaphelper.PagerGridLayoutManager;
import com.elberix.module_mine.mvp.presenter.CardEditPresenter;
import com.elberix.module_mine.mvp.ui.adapter.CardColleagueAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardEducationAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardEvaluateAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardLabelAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardPictureAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardRecommendAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardEditActivity_MembersInjector implements MembersInjector<CardEditActivity> {
  /**
   * Sets the presenter field declared on the base activity, not a field of CardEditActivity
   * itself.
   */
  private final Provider<CardEditPresenter> mPresenterProvider;

  /**
   * The education, evaluate and recommend providers all have type Provider<LinearLayoutManager>.
   * They are told apart only by position in the constructor and create arguments, so passing them
   * in another order would compile and silently give each list another section's manager.
   */
  private final Provider<LinearLayoutManager> mEducationManagerProvider;

  /**
   * The label section alone uses a FlexboxLayoutManager, so its provider cannot be confused with
   * the linear ones.
   */
  private final Provider<FlexboxLayoutManager> mLabelManagerProvider;

  private final Provider<LinearLayoutManager> mEvaluateManagerProvider;

  private final Provider<LinearLayoutManager> mRecommendManagerProvider;

  /**
   * The colleague section uses a PagerGridLayoutManager, and the picture section below uses a
   * plain GridLayoutManager; each has its own provider type.
   */
  private final Provider<PagerGridLayoutManager> mColleagueManagerProvider;

  private final Provider<GridLayoutManager> mPictureManagerProvider;

  /**
   * Adapter providers follow in the same section order as the managers: education, label,
   * evaluate, recommend, colleague, picture.
   */
  private final Provider<CardEducationAdapter> mEducationAdapterProvider;

  private final Provider<CardLabelAdapter> mLabelAdapterProvider;

  private final Provider<CardEvaluateAdapter> mEvaluateAdapterProvider;

  private final Provider<CardRecommendAdapter> mRecommendAdapterProvider;

  private final Provider<CardColleagueAdapter> mColleagueAdapterProvider;

  private final Provider<CardPictureAdapter> mPictureAdapterProvider;

  /**
   * Only stores the thirteen providers; no manager, adapter or presenter is created until
   * injectMembers calls them.
   */
  public CardEditActivity_MembersInjector(Provider<CardEditPresenter> mPresenterProvider,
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
   * A factory taking the same thirteen arguments in the same order as the constructor. The three
   * LinearLayoutManager providers must arrive as education, evaluate and recommend, in that order.
   */
  public static MembersInjector<CardEditActivity> create(
      Provider<CardEditPresenter> mPresenterProvider,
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
    return new CardEditActivity_MembersInjector(mPresenterProvider, mEducationManagerProvider, mLabelManagerProvider, mEvaluateManagerProvider, mRecommendManagerProvider, mColleagueManagerProvider, mPictureManagerProvider, mEducationAdapterProvider, mLabelAdapterProvider, mEvaluateAdapterProvider, mRecommendAdapterProvider, mColleagueAdapterProvider, mPictureAdapterProvider);
  }

  /**
   * Each call draws a value from all thirteen providers; whether each value is new or shared
   * depends on the providers' scopes. The order is presenter, then managers, then adapters. Each
   * step only assigns a field and reads nothing set by an earlier step, so the order has no effect
   * on the result.
   */
  @Override
  public void injectMembers(CardEditActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each manager setter receives the value of the provider stored for the same section, which is
    // how the three linear managers reach the right fields.
    injectMEducationManager(instance, mEducationManagerProvider.get());
    injectMLabelManager(instance, mLabelManagerProvider.get());
    injectMEvaluateManager(instance, mEvaluateManagerProvider.get());
    injectMRecommendManager(instance, mRecommendManagerProvider.get());
    injectMColleagueManager(instance, mColleagueManagerProvider.get());
    injectMPictureManager(instance, mPictureManagerProvider.get());
    // The adapters are assigned only after all six managers.
    injectMEducationAdapter(instance, mEducationAdapterProvider.get());
    injectMLabelAdapter(instance, mLabelAdapterProvider.get());
    injectMEvaluateAdapter(instance, mEvaluateAdapterProvider.get());
    injectMRecommendAdapter(instance, mRecommendAdapterProvider.get());
    injectMColleagueAdapter(instance, mColleagueAdapterProvider.get());
    injectMPictureAdapter(instance, mPictureAdapterProvider.get());
  }

  /**
   * Static, so one field can be injected alone. The direct write requires mEducationManager to be
   * visible within the package.
   */
  public static void injectMEducationManager(CardEditActivity instance,
      LinearLayoutManager mEducationManager) {
    instance.mEducationManager = mEducationManager;
  }

  /**
   * Sets the flexbox manager used by the label list.
   */
  public static void injectMLabelManager(CardEditActivity instance,
      FlexboxLayoutManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }

  public static void injectMEvaluateManager(CardEditActivity instance,
      LinearLayoutManager mEvaluateManager) {
    instance.mEvaluateManager = mEvaluateManager;
  }

  public static void injectMRecommendManager(CardEditActivity instance,
      LinearLayoutManager mRecommendManager) {
    instance.mRecommendManager = mRecommendManager;
  }

  /**
   * Sets the pager grid manager for the colleague list.
   */
  public static void injectMColleagueManager(CardEditActivity instance,
      PagerGridLayoutManager mColleagueManager) {
    instance.mColleagueManager = mColleagueManager;
  }

  /**
   * Sets the grid manager for the picture list.
   */
  public static void injectMPictureManager(CardEditActivity instance,
      GridLayoutManager mPictureManager) {
    instance.mPictureManager = mPictureManager;
  }

  /**
   * The adapter setters work like the manager setters: each assigns one field and can be called
   * without the others.
   */
  public static void injectMEducationAdapter(CardEditActivity instance,
      CardEducationAdapter mEducationAdapter) {
    instance.mEducationAdapter = mEducationAdapter;
  }

  public static void injectMLabelAdapter(CardEditActivity instance,
      CardLabelAdapter mLabelAdapter) {
    instance.mLabelAdapter = mLabelAdapter;
  }

  public static void injectMEvaluateAdapter(CardEditActivity instance,
      CardEvaluateAdapter mEvaluateAdapter) {
    instance.mEvaluateAdapter = mEvaluateAdapter;
  }

  public static void injectMRecommendAdapter(CardEditActivity instance,
      CardRecommendAdapter mRecommendAdapter) {
    instance.mRecommendAdapter = mRecommendAdapter;
  }

  public static void injectMColleagueAdapter(CardEditActivity instance,
      CardColleagueAdapter mColleagueAdapter) {
    instance.mColleagueAdapter = mColleagueAdapter;
  }

  /**
   * Sets the picture adapter, the last field written by injectMembers.
   */
  public static void injectMPictureAdapter(CardEditActivity instance,
      CardPictureAdapter mPictureAdapter) {
    instance.mPictureAdapter = mPictureAdapter;
  }
}
