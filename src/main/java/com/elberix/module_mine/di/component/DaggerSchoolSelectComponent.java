/*
 * Wires the school-select screen. The Builder needs an AppComponent and the screen's view, build()
 * rejects a missing one, and initialize() links providers in dependency order. inject then sets
 * the activity's presenter, school adapter and layout manager. Six nested bridges read repository
 * manager, Gson, Application, error handler, image loader and app manager from the AppComponent on
 * each get(), feeding the model and presenter factories. A cached List of String feeds the
 * adapter, and the view feeds both the presenter and the layout manager.
 */
package com.elberix.module_mine.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.di.module.SchoolSelectModule_ProvideLayoutManagerFactory;
import com.elberix.module_mine.di.module.SchoolSelectModule_ProvideListFactory;
import com.elberix.module_mine.di.module.SchoolSelectModule_ProvideSchoolListAdapterFactory;
import com.elberix.module_mine.mvp.contract.SchoolSelectContract;
import com.elberix.module_mine.mvp.model.SchoolSelectModel;
import com.elberix.module_mine.mvp.model.SchoolSelectModel_Factory;
import com.elberix.module_mine.mvp.presenter.SchoolSelectPresenter;
import com.elberix.module_mine.mvp.presenter.SchoolSelectPresenter_Factory;
import com.elberix.module_mine.mvp.ui.activity.SchoolSelectActivity;
import com.elberix.module_mine.mvp.ui.activity.SchoolSelectActivity_MembersInjector;
import com.elberix.module_mine.mvp.ui.adapter.SchoolSelectAdapter;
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
 * Dagger implementation of SchoolSelectComponent. Scoped bindings (LayoutManager, List<String>,
 * SchoolSelectAdapter, SchoolSelectModel, SchoolSelectPresenter) are held once per component
 * through DoubleCheck; everything else is created on each request.
 */
public final class DaggerSchoolSelectComponent implements SchoolSelectComponent {
  /**
   * Bridge that re-reads the AppComponent on each get(); the model factory is its only user.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached after the first get(), which the first presenter request triggers.
   */
  private Provider<SchoolSelectModel> schoolSelectModelProvider;

  /**
   * Hands out the builder's view unchanged, to both the presenter factory and the layout manager
   * factory.
   */
  private Provider<SchoolSelectContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<SchoolSelectPresenter> schoolSelectPresenterProvider;

  /**
   * One cached string list per component, handed only to the adapter factory.
   */
  private Provider<List<String>> provideListProvider;

  private Provider<SchoolSelectAdapter> provideSchoolListAdapterProvider;

  /**
   * Cached, so one component supplies the same LayoutManager to every inject.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Only build() reaches this, after the non-null checks.
   */
  private DaggerSchoolSelectComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Each Builder leads to its own component and its own set of cached instances.
   */
  public static SchoolSelectComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Covers the raw Provider cast passed to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Constructing a bridge does not call the AppComponent; null results only appear as a
    // NullPointerException during get().
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Comes after the three bridges it captures; moving it earlier would pass null providers,
    // because the current field values are copied into the factory.
    this.schoolSelectModelProvider = DoubleCheck.provider(SchoolSelectModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The model provider is cast to a raw Provider for the factory's parameter; since both are
    // cached, one presenter with one model serves the component's lifetime.
    this.schoolSelectPresenterProvider = DoubleCheck.provider(SchoolSelectPresenter_Factory.create((Provider) schoolSelectModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Set before the adapter provider, which wraps it.
    this.provideListProvider = DoubleCheck.provider(SchoolSelectModule_ProvideListFactory.create());
    this.provideSchoolListAdapterProvider = DoubleCheck.provider(SchoolSelectModule_ProvideSchoolListAdapterFactory.create(provideListProvider));
    // Uses only viewProvider, already assigned above.
    this.provideLayoutManagerProvider = DoubleCheck.provider(SchoolSelectModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(SchoolSelectActivity activity) {
    // Delegates to injectSchoolSelectActivity.
    injectSchoolSelectActivity(activity);
  }

  /**
   * Order is presenter, adapter, layout manager; each comes from this component's cache, so a
   * second inject reuses them. The first presenter get() also builds the model and resolves all
   * AppComponent dependencies.
   */
  @CanIgnoreReturnValue
  private SchoolSelectActivity injectSchoolSelectActivity(SchoolSelectActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, schoolSelectPresenterProvider.get());
    SchoolSelectActivity_MembersInjector.injectMAdapter(instance, provideSchoolListAdapterProvider.get());
    SchoolSelectActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Setters throw a NullPointerException immediately on null; a repeated call keeps only the last
   * value.
   */
  private static final class Builder implements SchoolSelectComponent.Builder {
    private AppComponent appComponent;

    private SchoolSelectContract.View view;

    @Override
    public Builder view(SchoolSelectContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the first unset input, appComponent before view; every call
     * yields a separate component.
     */
    @Override
    public SchoolSelectComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, SchoolSelectContract.View.class);
      return new DaggerSchoolSelectComponent(this);
    }
  }

  /**
   * Each get() calls repositoryManager() and fails with the quoted message on null.
   */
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

  /**
   * Gson goes only to the model factory.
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
   * Both the model and presenter factories read this one bridge.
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
   * Read by the presenter factory only.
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
   * Presenter-only input; a null return aborts inject.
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
   * Presenter-only input; it keeps just the AppComponent reference.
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
