/*
 * Wires the card style screen. The Builder takes an AppComponent and the view, build() verifies
 * both, and initialize() builds providers in dependency order. AppComponent values flow through
 * thin delegating providers into the model and presenter factories. A separate branch turns a
 * memoized style list into the adapter, and the view into the layout manager. inject() then
 * assigns the presenter, adapter and layout manager to the activity. Unlike the card share setting
 * wiring, the presenter here receives no adapter provider, so adapter and presenter are linked
 * only through the activity.
 */
package com.elberix.module_mine.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.di.module.CardStyleModule_ProvideCardStyleAdapterFactory;
import com.elberix.module_mine.di.module.CardStyleModule_ProvideLayoutManagerFactory;
import com.elberix.module_mine.di.module.CardStyleModule_ProvideListFactory;
import com.elberix.module_mine.mvp.contract.CardStyleContract;
import com.elberix.module_mine.mvp.model.CardStyleModel;
import com.elberix.module_mine.mvp.model.CardStyleModel_Factory;
import com.elberix.module_mine.mvp.model.entity.CardStyleType;
import com.elberix.module_mine.mvp.presenter.CardStylePresenter;
import com.elberix.module_mine.mvp.presenter.CardStylePresenter_Factory;
import com.elberix.module_mine.mvp.ui.activity.CardStyleActivity;
import com.elberix.module_mine.mvp.ui.activity.CardStyleActivity_MembersInjector;
import com.elberix.module_mine.mvp.ui.adapter.CardStyleAdapter;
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
 * Dagger implementation of CardStyleComponent. Scoped bindings (CardStyleAdapter, CardStyleModel,
 * CardStylePresenter, LayoutManager, List<CardStyleType>) are held once per component through
 * DoubleCheck; everything else is created on each request.
 */
public final class DaggerCardStyleComponent implements CardStyleComponent {
  /**
   * Read only by the model factory, and each get() asks the AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  /**
   * Passed to both the model factory and the presenter factory.
   */
  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized, so the presenter factory sees one model per component however often it calls get().
   */
  private Provider<CardStyleModel> cardStyleModelProvider;

  /**
   * Returns the Builder's view on every call and feeds the presenter factory and the layout
   * manager factory.
   */
  private Provider<CardStyleContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The first get() creates the presenter, and later gets on this component return that instance.
   */
  private Provider<CardStylePresenter> cardStylePresenterProvider;

  /**
   * The adapter factory is the only reader, and every get() returns the same list of CardStyleType
   * values.
   */
  private Provider<List<CardStyleType>> provideListProvider;

  /**
   * Single adapter per component, built from the memoized list.
   */
  private Provider<CardStyleAdapter> provideCardStyleAdapterProvider;

  /**
   * Typed as RecyclerView.LayoutManager, so the activity field receives the general type rather
   * than a concrete manager.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Reachable only from Builder.build(), after both inputs have passed the builder checks.
   */
  private DaggerCardStyleComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * The returned Builder starts empty, and both setters must be called before build().
   */
  public static CardStyleComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before a later factory receives it. For example, placing the
   * adapter step above the list step would give the adapter factory a null list provider. The
   * unchecked suppression is for the raw Provider cast in the presenter step.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.cardStyleModelProvider = DoubleCheck.provider(CardStyleModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Only providers are handed over here. DoubleCheck delays construction until the first get(),
    // so no AppComponent accessor runs during initialize.
    this.cardStylePresenterProvider = DoubleCheck.provider(CardStylePresenter_Factory.create((Provider) cardStyleModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.provideListProvider = DoubleCheck.provider(CardStyleModule_ProvideListFactory.create());
    this.provideCardStyleAdapterProvider = DoubleCheck.provider(CardStyleModule_ProvideCardStyleAdapterFactory.create(provideListProvider));
    // Needs only the view, so it is independent of the AppComponent and of the list.
    this.provideLayoutManagerProvider = DoubleCheck.provider(CardStyleModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  /**
   * The first call builds presenter, adapter and layout manager. A later inject on the same
   * component reuses those exact objects instead of making new ones.
   */
  @Override
  public void inject(CardStyleActivity activity) {
    injectCardStyleActivity(activity);
  }

  @CanIgnoreReturnValue
  private CardStyleActivity injectCardStyleActivity(CardStyleActivity instance) {
    // The presenter goes through the JTBaseActivity injector, and the adapter and layout manager
    // through CardStyleActivity's own injector.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, cardStylePresenterProvider.get());
    CardStyleActivity_MembersInjector.injectMAdapter(instance, provideCardStyleAdapterProvider.get());
    CardStyleActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the two inputs until build(). A null argument to either setter throws
   * NullPointerException immediately, so a null never reaches the fields through them.
   */
  private static final class Builder implements CardStyleComponent.Builder {
    private AppComponent appComponent;

    private CardStyleContract.View view;

    /**
     * Setters may be called in any order and repeatedly, and the last value is kept.
     */
    @Override
    public Builder view(CardStyleContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing input causes IllegalStateException naming its type, and appComponent is checked
     * first. Each build() gives a new component with its own memoized objects.
     */
    @Override
    public CardStyleComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, CardStyleContract.View.class);
      return new DaggerCardStyleComponent(this);
    }
  }

  /**
   * Forwards to the AppComponent's repository manager accessor on each get(), with no caching.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with the message if the AppComponent returns null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson to the model factory, re-reading it from the AppComponent each time.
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
   * Shared by the model and presenter factories, and rejects a null application.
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
   * Presenter-only dependency that delegates to the AppComponent on every call and rejects null.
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
   * Returns the AppComponent's image loader for the presenter and fails fast on null.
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
   * Delegates to the AppComponent's AppManager accessor with the same null check as the other
   * adapters.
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
