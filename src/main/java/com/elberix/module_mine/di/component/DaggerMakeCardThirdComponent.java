/*
 * Wires the third make-card screen, which has six list sections: education, labels, evaluations,
 * recommendations, colleagues and pictures. The builder takes the AppComponent and the screen's
 * view. For each section, initialize builds a layout manager, a backing list and an adapter built
 * around that list, all memoized so each exists once per component. inject then fills the
 * activity's presenter and its twelve manager and adapter fields; the backing lists reach the
 * activity only through their adapters. Providers are assigned in dependency order because each
 * factory keeps the provider objects it receives when created.
 */
package com.elberix.module_mine.di.component;

import android.app.Application;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.Education;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.jtcommonui.snaphelper.PagerGridLayoutManager;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideColleagueAdapterFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideColleagueLayoutManagerFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideColleagueListFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideCommodityListFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideEducationAdapterFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideEducationListFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideEducationManagerFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideEvaluateAdapterFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideEvaluateListFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideEvaluateManagerFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideLabelAdapterFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideLabelLayoutManagerFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideLabelListFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvidePictureAdapterFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvidePictureLayoutManagerFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvidePictureListFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideRecommendAdapterFactory;
import com.elberix.module_mine.di.module.MakeCardThirdModule_ProvideRecommendManagerFactory;
import com.elberix.module_mine.mvp.contract.MakeCardThirdContract;
import com.elberix.module_mine.mvp.model.MakeCardThirdModel;
import com.elberix.module_mine.mvp.model.MakeCardThirdModel_Factory;
import com.elberix.module_mine.mvp.presenter.MakeCardThirdPresenter;
import com.elberix.module_mine.mvp.presenter.MakeCardThirdPresenter_Factory;
import com.elberix.module_mine.mvp.ui.activity.MakeCardThirdActivity;
import com.elberix.module_mine.mvp.ui.activity.MakeCardThirdActivity_MembersInjector;
import com.elberix.module_mine.mvp.ui.adapter.CardColleagueAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardEducationAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardEvaluateAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardLabelAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardPictureAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardRecommendAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of MakeCardThirdComponent. Scoped bindings (CardColleagueAdapter,
 * CardEducationAdapter, CardEvaluateAdapter, CardLabelAdapter, CardPictureAdapter,
 * CardRecommendAdapter, FlexboxLayoutManager, GridLayoutManager, LinearLayoutManager,
 * List<Colleague>, List<Comment>, List<CommodityVO>, List<Education>, List<LabelVO>, List<String>,
 * MakeCardThirdModel, MakeCardThirdPresenter, PagerGridLayoutManager) are held once per component
 * through DoubleCheck; everything else is created on each request.
 */
public final class DaggerMakeCardThirdComponent implements MakeCardThirdComponent {
  /**
   * Calls AppComponent.repositoryManager() on each get; one of the three model inputs.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized model, built on the first get and reused afterwards.
   */
  private Provider<MakeCardThirdModel> makeCardThirdModelProvider;

  /**
   * Always returns the builder's view; five of the six section layout managers, and the presenter,
   * are derived from it.
   */
  private Provider<MakeCardThirdContract.View> viewProvider;

  /**
   * This and the next two providers are used only by the presenter factory.
   */
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Memoized presenter receiving the memoized model, so one component holds one of each.
   */
  private Provider<MakeCardThirdPresenter> makeCardThirdPresenterProvider;

  /**
   * Education section manager, built from the view. The evaluate and recommend sections have their
   * own LinearLayoutManager providers, so the three sections never share an instance; a
   * RecyclerView layout manager can be attached to only one RecyclerView at a time.
   */
  private Provider<LinearLayoutManager> provideEducationManagerProvider;

  /**
   * Built with no inputs and memoized; the education adapter is handed this one list.
   */
  private Provider<List<Education>> provideEducationListProvider;

  private Provider<CardEducationAdapter> provideEducationAdapterProvider;

  /**
   * The label section uses a flexbox layout manager, also derived from the view.
   */
  private Provider<FlexboxLayoutManager> provideLabelLayoutManagerProvider;

  /**
   * The single label list, given to the label adapter.
   */
  private Provider<List<LabelVO>> provideLabelListProvider;

  private Provider<CardLabelAdapter> provideLabelAdapterProvider;

  /**
   * Same type as the education manager but a separate memoized provider, so this section gets its
   * own instance.
   */
  private Provider<LinearLayoutManager> provideEvaluateManagerProvider;

  /**
   * Comment entries backing the evaluate adapter.
   */
  private Provider<List<Comment>> provideEvaluateListProvider;

  private Provider<CardEvaluateAdapter> provideEvaluateAdapterProvider;

  /**
   * A third independent LinearLayoutManager, this one for the recommend section.
   */
  private Provider<LinearLayoutManager> provideRecommendManagerProvider;

  /**
   * The commodity list backs the recommend adapter; the pairing is fixed in initialize, not by
   * name.
   */
  private Provider<List<CommodityVO>> provideCommodityListProvider;

  private Provider<CardRecommendAdapter> provideRecommendAdapterProvider;

  /**
   * Unlike the other five managers, its factory takes no view, so it does not depend on what the
   * builder received.
   */
  private Provider<PagerGridLayoutManager> provideColleagueLayoutManagerProvider;

  /**
   * The colleague list behind the colleague adapter.
   */
  private Provider<List<Colleague>> provideColleagueListProvider;

  private Provider<CardColleagueAdapter> provideColleagueAdapterProvider;

  /**
   * Grid layout manager for the picture section, built from the view.
   */
  private Provider<GridLayoutManager> providePictureLayoutManagerProvider;

  /**
   * Picture entries are held as plain strings.
   */
  private Provider<List<String>> providePictureListProvider;

  /**
   * Adapter wrapped around the memoized string list.
   */
  private Provider<CardPictureAdapter> providePictureAdapterProvider;

  /**
   * Only reachable from build after both inputs are checked; sections are created lazily on the
   * first inject.
   */
  private DaggerMakeCardThirdComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * A fresh builder on each call, exposed only through the interface type.
   */
  public static MakeCardThirdComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw Provider cast on the presenter line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every provider is assigned before any factory that takes it, since create stores the field
    // values at that moment; a reordered line would pass null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.makeCardThirdModelProvider = DoubleCheck.provider(MakeCardThirdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The raw cast drops the model provider's type argument so it fits the factory's model
    // parameter.
    this.makeCardThirdPresenterProvider = DoubleCheck.provider(MakeCardThirdPresenter_Factory.create((Provider) makeCardThirdModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Each section follows the same three steps: a manager, usually from the view, a list with no
    // inputs, then an adapter from that list's provider. The list must be assigned before its
    // adapter line.
    this.provideEducationManagerProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideEducationManagerFactory.create(viewProvider));
    this.provideEducationListProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideEducationListFactory.create());
    this.provideEducationAdapterProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideEducationAdapterFactory.create(provideEducationListProvider));
    this.provideLabelLayoutManagerProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideLabelLayoutManagerFactory.create(viewProvider));
    this.provideLabelListProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideLabelListFactory.create());
    this.provideLabelAdapterProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideLabelAdapterFactory.create(provideLabelListProvider));
    this.provideEvaluateManagerProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideEvaluateManagerFactory.create(viewProvider));
    this.provideEvaluateListProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideEvaluateListFactory.create());
    this.provideEvaluateAdapterProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideEvaluateAdapterFactory.create(provideEvaluateListProvider));
    this.provideRecommendManagerProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideRecommendManagerFactory.create(viewProvider));
    this.provideCommodityListProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideCommodityListFactory.create());
    this.provideRecommendAdapterProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideRecommendAdapterFactory.create(provideCommodityListProvider));
    // Created with no inputs, so it is the only manager that does not need viewProvider.
    this.provideColleagueLayoutManagerProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideColleagueLayoutManagerFactory.create());
    this.provideColleagueListProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideColleagueListFactory.create());
    this.provideColleagueAdapterProvider = DoubleCheck.provider(MakeCardThirdModule_ProvideColleagueAdapterFactory.create(provideColleagueListProvider));
    this.providePictureLayoutManagerProvider = DoubleCheck.provider(MakeCardThirdModule_ProvidePictureLayoutManagerFactory.create(viewProvider));
    this.providePictureListProvider = DoubleCheck.provider(MakeCardThirdModule_ProvidePictureListFactory.create());
    this.providePictureAdapterProvider = DoubleCheck.provider(MakeCardThirdModule_ProvidePictureAdapterFactory.create(providePictureListProvider));
  }

  /**
   * Entry point for the activity; all the work is in the helper below.
   */
  @Override
  public void inject(MakeCardThirdActivity activity) {
    injectMakeCardThirdActivity(activity);
  }

  /**
   * Sets the presenter, then each section's manager and adapter in pairs. Every value comes from a
   * memoized provider, so a second inject through this component hands out the same thirteen
   * objects, including managers already attached elsewhere.
   */
  @CanIgnoreReturnValue
  private MakeCardThirdActivity injectMakeCardThirdActivity(MakeCardThirdActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, makeCardThirdPresenterProvider.get());
    MakeCardThirdActivity_MembersInjector.injectMEducationManager(instance, provideEducationManagerProvider.get());
    MakeCardThirdActivity_MembersInjector.injectMEducationAdapter(instance, provideEducationAdapterProvider.get());
    MakeCardThirdActivity_MembersInjector.injectMLabelManager(instance, provideLabelLayoutManagerProvider.get());
    MakeCardThirdActivity_MembersInjector.injectMLabelAdapter(instance, provideLabelAdapterProvider.get());
    MakeCardThirdActivity_MembersInjector.injectMEvaluateManager(instance, provideEvaluateManagerProvider.get());
    MakeCardThirdActivity_MembersInjector.injectMEvaluateAdapter(instance, provideEvaluateAdapterProvider.get());
    MakeCardThirdActivity_MembersInjector.injectMRecommendManager(instance, provideRecommendManagerProvider.get());
    MakeCardThirdActivity_MembersInjector.injectMRecommendAdapter(instance, provideRecommendAdapterProvider.get());
    MakeCardThirdActivity_MembersInjector.injectMColleagueManager(instance, provideColleagueLayoutManagerProvider.get());
    MakeCardThirdActivity_MembersInjector.injectMColleagueAdapter(instance, provideColleagueAdapterProvider.get());
    MakeCardThirdActivity_MembersInjector.injectMPictureManager(instance, providePictureLayoutManagerProvider.get());
    MakeCardThirdActivity_MembersInjector.injectMPictureAdapter(instance, providePictureAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; the setters may be called in any order, and a later call
   * overwrites.
   */
  private static final class Builder implements MakeCardThirdComponent.Builder {
    private AppComponent appComponent;

    private MakeCardThirdContract.View view;

    @Override
    public Builder view(MakeCardThirdContract.View view) {
      // A null view throws a NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws a NullPointerException immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MakeCardThirdComponent build() {
      // Throws IllegalStateException if a setter was skipped; the AppComponent is checked first,
      // so with both missing, that is the type named.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MakeCardThirdContract.View.class);
      return new DaggerMakeCardThirdComponent(this);
    }
  }

  /**
   * Non-caching bridge to repositoryManager(); each get calls the AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result stops here with this message rather than reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson wrapper with the same delegate-and-check pattern.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories; fetched on every get.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter input, requested anew each time.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter input; a null image loader throws.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter input under the same non-null rule as the other wrappers.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
