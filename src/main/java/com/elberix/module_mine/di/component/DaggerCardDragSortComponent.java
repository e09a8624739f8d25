/*
 * Builds the objects CardDragSortActivity needs from an AppComponent and a
 * CardDragSortContract.View. The Builder collects both inputs, build() checks them, and the
 * constructor runs initialize(), which wires the providers in dependency order. App-wide services
 * (repository manager, Gson, Application, error handler, app manager, image loader) are read from
 * the AppComponent through small nested provider classes. Those services feed the model, and the
 * model plus services feed the presenter; module factories supply the ModuleInfo list, an adapter
 * built on that list and a layout manager built from the view. inject() then puts the presenter,
 * adapter and layout manager into the activity's fields.
 */
package com.elberix.module_mine.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.elberix.commonservice.userinfo.bean.ModuleInfo;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.di.module.CardDragSortModule_ProvideCardStyleAdapterFactory;
import com.elberix.module_mine.di.module.CardDragSortModule_ProvideLayoutManagerFactory;
import com.elberix.module_mine.di.module.CardDragSortModule_ProvideListFactory;
import com.elberix.module_mine.mvp.contract.CardDragSortContract;
import com.elberix.module_mine.mvp.model.CardDragSortModel;
import com.elberix.module_mine.mvp.model.CardDragSortModel_Factory;
import com.elberix.module_mine.mvp.presenter.CardDragSortPresenter;
import com.elberix.module_mine.mvp.presenter.CardDragSortPresenter_Factory;
import com.elberix.module_mine.mvp.ui.activity.CardDragSortActivity;
import com.elberix.module_mine.mvp.ui.activity.CardDragSortActivity_MembersInjector;
import com.elberix.module_mine.mvp.ui.adapter.CardDragSortAdapter;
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
 * Dagger implementation of CardDragSortComponent. Scoped bindings (CardDragSortAdapter,
 * CardDragSortModel, CardDragSortPresenter, LayoutManager, List<ModuleInfo>) are held once per
 * component through DoubleCheck; everything else is created on each request.
 */
public final class DaggerCardDragSortComponent implements CardDragSortComponent {
  /**
   * Each nested AppComponent provider keeps only the AppComponent and asks it again on every
   * get(), with no caching of its own; a null answer becomes a NullPointerException carrying the
   * message shown in get().
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck only records the factory here, so the model is built on the first get(), which
   * happens when the presenter is first built, and is then reused.
   */
  private Provider<CardDragSortModel> cardDragSortModelProvider;

  /**
   * Always returns the exact View object given to the Builder; the presenter and layout-manager
   * factories both read it.
   */
  private Provider<CardDragSortContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<CardDragSortPresenter> cardDragSortPresenterProvider;

  /**
   * Read only by the adapter factory below, so the adapter is built from the one cached list
   * instance.
   */
  private Provider<List<ModuleInfo>> provideListProvider;

  private Provider<CardDragSortAdapter> provideCardStyleAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Private, so the only caller is Builder.build(), which has already rejected a missing
   * AppComponent or View before initialize() reads them.
   */
  private DaggerCardDragSortComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns a fresh Builder typed as the interface; appComponent(...) and view(...) must both be
   * called, in either order, before build().
   */
  public static CardDragSortComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider field is set before any factory that takes it, because
   * a factory created earlier would capture a null field. The unchecked suppression covers the raw
   * Provider cast passed to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.cardDragSortModelProvider = DoubleCheck.provider(CardDragSortModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.view is non-null here because build() checked it.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The raw Provider cast turns off generic checking for the model argument, so a type mismatch
    // there would surface only as a ClassCastException at run time rather than at compile time.
    this.cardDragSortPresenterProvider = DoubleCheck.provider(CardDragSortPresenter_Factory.create((Provider) cardDragSortModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
    this.provideListProvider = DoubleCheck.provider(CardDragSortModule_ProvideListFactory.create());
    this.provideCardStyleAdapterProvider = DoubleCheck.provider(CardDragSortModule_ProvideCardStyleAdapterFactory.create(provideListProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(CardDragSortModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  /**
   * A second inject() on the same component receives the same presenter, adapter and layout
   * manager. For example, the first call builds the model, presenter, list, adapter and layout
   * manager, and a second call builds nothing new.
   */
  @Override
  public void inject(CardDragSortActivity activity) {
    injectCardDragSortActivity(activity);
  }

  /**
   * Sets the presenter field declared in the JTBaseActivity hierarchy first, then the activity's
   * own adapter and layout-manager fields; any get() here may be the one that first constructs
   * that object and its dependencies.
   */
  @CanIgnoreReturnValue
  private CardDragSortActivity injectCardDragSortActivity(CardDragSortActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, cardDragSortPresenterProvider.get());
    CardDragSortActivity_MembersInjector.injectMAdapter(instance, provideCardStyleAdapterProvider.get());
    CardDragSortActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build(). Each setter rejects null at once, and calling a setter
   * again overwrites the earlier value.
   */
  private static final class Builder implements CardDragSortComponent.Builder {
    private AppComponent appComponent;

    private CardDragSortContract.View view;

    @Override
    public Builder view(CardDragSortContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CardDragSortComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called, so
      // the component is never constructed with a null AppComponent or View.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, CardDragSortContract.View.class);
      return new DaggerCardDragSortComponent(this);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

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
}
