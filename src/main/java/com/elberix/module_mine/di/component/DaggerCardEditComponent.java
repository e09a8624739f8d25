/*
 * Builds the objects CardEditActivity needs from an AppComponent and a CardEditContract.View. The
 * Builder collects and checks both inputs, and the constructor runs initialize(), which wires the
 * providers in dependency order. AppComponent services feed the model, and the model plus services
 * feed the presenter. The view feeds five of the six layout managers, and six list providers each
 * feed exactly one adapter: education, label, evaluate, recommend, colleague and picture. inject()
 * copies the presenter, the six layout managers and the six adapters into the activity, and the
 * nested provider classes read each app-wide service from the AppComponent on every request.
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
import com.elberix.module_mine.di.module.CardEditModule_ProvideColleagueAdapterFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvideColleagueLayoutManagerFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvideColleagueListFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvideCommodityListFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvideEducationAdapterFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvideEducationListFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvideEducationManagerFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvideEvaluateAdapterFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvideEvaluateListFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvideEvaluateManagerFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvideLabelAdapterFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvideLabelLayoutManagerFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvideLabelListFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvidePictureAdapterFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvidePictureLayoutManagerFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvidePictureListFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvideRecommendAdapterFactory;
import com.elberix.module_mine.di.module.CardEditModule_ProvideRecommendManagerFactory;
import com.elberix.module_mine.mvp.contract.CardEditContract;
import com.elberix.module_mine.mvp.model.CardEditModel;
import com.elberix.module_mine.mvp.model.CardEditModel_Factory;
import com.elberix.module_mine.mvp.presenter.CardEditPresenter;
import com.elberix.module_mine.mvp.presenter.CardEditPresenter_Factory;
import com.elberix.module_mine.mvp.ui.activity.CardEditActivity;
import com.elberix.module_mine.mvp.ui.activity.CardEditActivity_MembersInjector;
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
 * Dagger implementation of CardEditComponent. Scoped bindings (CardColleagueAdapter,
 * CardEditModel, CardEditPresenter, CardEducationAdapter, CardEvaluateAdapter, CardLabelAdapter,
 * CardPictureAdapter, CardRecommendAdapter, FlexboxLayoutManager, GridLayoutManager,
 * LinearLayoutManager, List<Colleague>, List<Comment>, List<CommodityVO>, List<Education>,
 * List<LabelVO>, List<String>, PagerGridLayoutManager) are held once per component through
 * DoubleCheck; everything else is created on each request.
 */
public final class DaggerCardEditComponent implements CardEditComponent {
  /**
   * These nested providers store only the AppComponent and call it on every get(); they never
   * cache, and they convert a null result into a NullPointerException with a fixed message.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Built on the first get(), which happens when the presenter is first built, and reused for the
   * life of this component.
   */
  private Provider<CardEditModel> cardEditModelProvider;

  /**
   * Returns the exact View passed to the Builder; the presenter and five of the layout-manager
   * factories read it.
   */
  private Provider<CardEditContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<CardEditPresenter> cardEditPresenterProvider;

  /**
   * The education, evaluate and recommend managers share the LinearLayoutManager type but each has
   * its own provider and DoubleCheck. The component therefore caches one value per binding, and
   * none of the three is shared with the others.
   */
  private Provider<LinearLayoutManager> provideEducationManagerProvider;

  private Provider<FlexboxLayoutManager> provideLabelLayoutManagerProvider;

  private Provider<LinearLayoutManager> provideEvaluateManagerProvider;

  private Provider<LinearLayoutManager> provideRecommendManagerProvider;

  /**
   * The only layout manager created without the view: its factory takes no arguments.
   */
  private Provider<PagerGridLayoutManager> provideColleagueLayoutManagerProvider;

  private Provider<GridLayoutManager> providePictureLayoutManagerProvider;

  /**
   * Each list provider below is read only by the adapter factory that follows it, so each adapter
   * is built from its own cached list instance.
   */
  private Provider<List<Education>> provideEducationListProvider;

  private Provider<CardEducationAdapter> provideEducationAdapterProvider;

  private Provider<List<LabelVO>> provideLabelListProvider;

  private Provider<CardLabelAdapter> provideLabelAdapterProvider;

  private Provider<List<Comment>> provideEvaluateListProvider;

  private Provider<CardEvaluateAdapter> provideEvaluateAdapterProvider;

  private Provider<List<CommodityVO>> provideCommodityListProvider;

  private Provider<CardRecommendAdapter> provideRecommendAdapterProvider;

  private Provider<List<Colleague>> provideColleagueListProvider;

  private Provider<CardColleagueAdapter> provideColleagueAdapterProvider;

  private Provider<List<String>> providePictureListProvider;

  private Provider<CardPictureAdapter> providePictureAdapterProvider;

  /**
   * Private, so the only caller is Builder.build(), which has already checked that both inputs
   * were set.
   */
  private DaggerCardEditComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns a fresh Builder typed as the interface; appComponent(...) and view(...) must both be
   * called before build().
   */
  public static CardEditComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: every provider is set before the factory that takes it, because a
   * factory created earlier would capture a null field. The unchecked suppression covers the raw
   * Provider cast in the presenter line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Only the factory is recorded; the repository manager, Gson and Application are first fetched
    // when the model is requested.
    this.cardEditModelProvider = DoubleCheck.provider(CardEditModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.view is non-null because build() checked it.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Factory arguments are positional and must follow the order the presenter factory's create()
    // declares; here Application comes before the image loader and app manager. The raw cast skips
    // generic checking for the model argument, so a mismatch would appear only as a
    // ClassCastException at run time.
    this.cardEditPresenterProvider = DoubleCheck.provider(CardEditPresenter_Factory.create((Provider) cardEditModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Each of these layout-manager providers is built lazily from the view on the first get()
    // inside injectCardEditActivity, and is then reused.
    this.provideEducationManagerProvider = DoubleCheck.provider(CardEditModule_ProvideEducationManagerFactory.create(viewProvider));
    this.provideLabelLayoutManagerProvider = DoubleCheck.provider(CardEditModule_ProvideLabelLayoutManagerFactory.create(viewProvider));
    this.provideEvaluateManagerProvider = DoubleCheck.provider(CardEditModule_ProvideEvaluateManagerFactory.create(viewProvider));
    this.provideRecommendManagerProvider = DoubleCheck.provider(CardEditModule_ProvideRecommendManagerFactory.create(viewProvider));
    this.provideColleagueLayoutManagerProvider = DoubleCheck.provider(CardEditModule_ProvideColleagueLayoutManagerFactory.create());
    this.providePictureLayoutManagerProvider = DoubleCheck.provider(CardEditModule_ProvidePictureLayoutManagerFactory.create(viewProvider));
    // List providers and adapter providers are paired: list first, then the adapter whose factory
    // takes that list provider. Swapping a pair would hand a null field to the adapter factory.
    this.provideEducationListProvider = DoubleCheck.provider(CardEditModule_ProvideEducationListFactory.create());
    this.provideEducationAdapterProvider = DoubleCheck.provider(CardEditModule_ProvideEducationAdapterFactory.create(provideEducationListProvider));
    this.provideLabelListProvider = DoubleCheck.provider(CardEditModule_ProvideLabelListFactory.create());
    this.provideLabelAdapterProvider = DoubleCheck.provider(CardEditModule_ProvideLabelAdapterFactory.create(provideLabelListProvider));
    this.provideEvaluateListProvider = DoubleCheck.provider(CardEditModule_ProvideEvaluateListFactory.create());
    this.provideEvaluateAdapterProvider = DoubleCheck.provider(CardEditModule_ProvideEvaluateAdapterFactory.create(provideEvaluateListProvider));
    this.provideCommodityListProvider = DoubleCheck.provider(CardEditModule_ProvideCommodityListFactory.create());
    this.provideRecommendAdapterProvider = DoubleCheck.provider(CardEditModule_ProvideRecommendAdapterFactory.create(provideCommodityListProvider));
    this.provideColleagueListProvider = DoubleCheck.provider(CardEditModule_ProvideColleagueListFactory.create());
    this.provideColleagueAdapterProvider = DoubleCheck.provider(CardEditModule_ProvideColleagueAdapterFactory.create(provideColleagueListProvider));
    this.providePictureListProvider = DoubleCheck.provider(CardEditModule_ProvidePictureListFactory.create());
    this.providePictureAdapterProvider = DoubleCheck.provider(CardEditModule_ProvidePictureAdapterFactory.create(providePictureListProvider));
  }

  /**
   * Injecting a second activity with the same component gives it the same presenter, managers and
   * adapters. For example, the first call constructs all thirteen injected objects plus the model
   * and six lists, and a second call constructs none.
   */
  @Override
  public void inject(CardEditActivity activity) {
    injectCardEditActivity(activity);
  }

  /**
   * Sets the presenter field declared in the JTBaseActivity hierarchy, then the six layout
   * managers, then the six adapters; each get() may be the one that first builds that object and
   * its dependencies.
   */
  @CanIgnoreReturnValue
  private CardEditActivity injectCardEditActivity(CardEditActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, cardEditPresenterProvider.get());
    CardEditActivity_MembersInjector.injectMEducationManager(instance, provideEducationManagerProvider.get());
    CardEditActivity_MembersInjector.injectMLabelManager(instance, provideLabelLayoutManagerProvider.get());
    CardEditActivity_MembersInjector.injectMEvaluateManager(instance, provideEvaluateManagerProvider.get());
    CardEditActivity_MembersInjector.injectMRecommendManager(instance, provideRecommendManagerProvider.get());
    CardEditActivity_MembersInjector.injectMColleagueManager(instance, provideColleagueLayoutManagerProvider.get());
    CardEditActivity_MembersInjector.injectMPictureManager(instance, providePictureLayoutManagerProvider.get());
    CardEditActivity_MembersInjector.injectMEducationAdapter(instance, provideEducationAdapterProvider.get());
    CardEditActivity_MembersInjector.injectMLabelAdapter(instance, provideLabelAdapterProvider.get());
    CardEditActivity_MembersInjector.injectMEvaluateAdapter(instance, provideEvaluateAdapterProvider.get());
    CardEditActivity_MembersInjector.injectMRecommendAdapter(instance, provideRecommendAdapterProvider.get());
    CardEditActivity_MembersInjector.injectMColleagueAdapter(instance, provideColleagueAdapterProvider.get());
    CardEditActivity_MembersInjector.injectMPictureAdapter(instance, providePictureAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build(). Each setter rejects null immediately, and a repeated call
   * overwrites the earlier value.
   */
  private static final class Builder implements CardEditComponent.Builder {
    private AppComponent appComponent;

    private CardEditContract.View view;

    @Override
    public Builder view(CardEditContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CardEditComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called, so
      // initialize() never sees a null AppComponent or View.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, CardEditContract.View.class);
      return new DaggerCardEditComponent(this);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent each time instead of storing the result, so whatever the AppComponent
     * returns at request time is what the factories receive.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
