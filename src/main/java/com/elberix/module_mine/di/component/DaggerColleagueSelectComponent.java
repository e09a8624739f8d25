/*
 * Wires the colleague selection screen. A Builder takes the AppComponent and view, build() checks
 * them, and initialize() creates providers from the leaves upward. AppComponent accessors reach
 * the model and presenter factories through delegating providers. A memoized list of strings feeds
 * the adapter, and the view alone feeds the layout manager. inject() assigns presenter, adapter
 * and layout manager to the activity. The presenter factory is given no adapter or list provider,
 * so the adapter's list is separate from anything the presenter receives here.
 */
package com.elberix.module_mine.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.di.module.ColleagueSelectModule_ProvideColleagueAdapterFactory;
import com.elberix.module_mine.di.module.ColleagueSelectModule_ProvideLayoutManagerFactory;
import com.elberix.module_mine.di.module.ColleagueSelectModule_ProvideListFactory;
import com.elberix.module_mine.mvp.contract.ColleagueSelectContract;
import com.elberix.module_mine.mvp.model.ColleagueSelectModel;
import com.elberix.module_mine.mvp.model.ColleagueSelectModel_Factory;
import com.elberix.module_mine.mvp.presenter.ColleagueSelectPresenter;
import com.elberix.module_mine.mvp.presenter.ColleagueSelectPresenter_Factory;
import com.elberix.module_mine.mvp.ui.activity.ColleagueSelectActivity;
import com.elberix.module_mine.mvp.ui.activity.ColleagueSelectActivity_MembersInjector;
import com.elberix.module_mine.mvp.ui.adapter.ColleagueSelectAdapter;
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
 * Dagger implementation of ColleagueSelectComponent. Scoped bindings (ColleagueSelectAdapter,
 * ColleagueSelectModel, ColleagueSelectPresenter, LayoutManager, List<String>) are held once per
 * component through DoubleCheck; everything else is created on each request.
 */
public final class DaggerColleagueSelectComponent implements ColleagueSelectComponent {
  /**
   * The model factory is the only reader, and each get() goes back to the AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  /**
   * Given to both the model and presenter factories.
   */
  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized, so one model exists per component no matter how many times get() is called.
   */
  private Provider<ColleagueSelectModel> colleagueSelectModelProvider;

  /**
   * Holds the exact view from the Builder and feeds the presenter and the layout manager.
   */
  private Provider<ColleagueSelectContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Built on the first get(), after which the same presenter is returned for this component.
   */
  private Provider<ColleagueSelectPresenter> colleagueSelectPresenterProvider;

  /**
   * Memoized list of strings, read only by the adapter factory, so every get() yields the same
   * list.
   */
  private Provider<List<String>> provideListProvider;

  /**
   * One adapter per component, built from the memoized string list.
   */
  private Provider<ColleagueSelectAdapter> provideColleagueAdapterProvider;

  /**
   * Declared as RecyclerView.LayoutManager, the type the activity's injector receives.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Only Builder.build() calls this, after both required inputs are checked.
   */
  private DaggerColleagueSelectComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Callers must set both view and appComponent, in any order, before build().
   */
  public static ColleagueSelectComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them. For instance, creating the adapter
   * provider before the list provider would pass a null provider to the adapter factory. The
   * suppression covers the raw Provider cast for the model.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.colleagueSelectModelProvider = DoubleCheck.provider(ColleagueSelectModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Stores providers only, and DoubleCheck postpones building the presenter, and so any
    // AppComponent lookup, until the first get().
    this.colleagueSelectPresenterProvider = DoubleCheck.provider(ColleagueSelectPresenter_Factory.create((Provider) colleagueSelectModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.provideListProvider = DoubleCheck.provider(ColleagueSelectModule_ProvideListFactory.create());
    this.provideColleagueAdapterProvider = DoubleCheck.provider(ColleagueSelectModule_ProvideColleagueAdapterFactory.create(provideListProvider));
    // The layout manager needs just the view, so it builds without the AppComponent or the list.
    this.provideLayoutManagerProvider = DoubleCheck.provider(ColleagueSelectModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  /**
   * The first call triggers creation of presenter, adapter and layout manager. Injecting again
   * through the same component hands over those same instances.
   */
  @Override
  public void inject(ColleagueSelectActivity activity) {
    injectColleagueSelectActivity(activity);
  }

  @CanIgnoreReturnValue
  private ColleagueSelectActivity injectColleagueSelectActivity(ColleagueSelectActivity instance) {
    // The presenter is assigned via the JTBaseActivity injector, and the adapter and layout
    // manager via ColleagueSelectActivity's injector.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, colleagueSelectPresenterProvider.get());
    ColleagueSelectActivity_MembersInjector.injectMAdapter(instance, provideColleagueAdapterProvider.get());
    ColleagueSelectActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Stores inputs until build(). Each setter throws NullPointerException on a null argument, so an
   * unset field is the only way one can still be null.
   */
  private static final class Builder implements ColleagueSelectComponent.Builder {
    private AppComponent appComponent;

    private ColleagueSelectContract.View view;

    /**
     * Returns this for chaining, and calling it again overwrites the previous view.
     */
    @Override
    public Builder view(ColleagueSelectContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for a missing appComponent, then for a missing view. A Builder
     * can build more than once, and each component keeps its own memoized objects.
     */
    @Override
    public ColleagueSelectComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ColleagueSelectContract.View.class);
      return new DaggerColleagueSelectComponent(this);
    }
  }

  /**
   * Forwards to the AppComponent's repository manager on every get(), with nothing cached here.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent ends in a NullPointerException with the message rather than a
     * null model dependency.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads Gson from the AppComponent for the model factory and rejects null.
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
   * Delegates to the application accessor for both the model and presenter factories and rejects
   * null.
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
   * Presenter-only dependency, fetched from the AppComponent on each call and checked for null.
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
   * Returns the AppComponent's image loader for the presenter, failing fast on null.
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
   * Supplies the AppManager to the presenter with the same per-call delegation and null check.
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
