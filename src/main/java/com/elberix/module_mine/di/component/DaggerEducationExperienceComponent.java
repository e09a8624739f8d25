/*
 * Wires the education-experience screen. A builder takes the app-wide AppComponent and the
 * screen's view, initialize turns them into a graph of providers, and inject hands the activity
 * its presenter, list adapter and layout manager. Objects owned by the AppComponent are fetched
 * again on each request through small wrapper classes that reject null. The model, presenter,
 * education list, adapter and layout manager are each built once per component instance and then
 * reused. Both builder inputs are required, and providers are assigned in dependency order because
 * each factory keeps the provider objects it is handed when created.
 */
package com.elberix.module_mine.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.elberix.commonservice.userinfo.bean.Education;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.di.module.EducationExperienceModule_ProvideLayoutManagerFactory;
import com.elberix.module_mine.di.module.EducationExperienceModule_ProvideListFactory;
import com.elberix.module_mine.di.module.EducationExperienceModule_ProvideSchoolListAdapterFactory;
import com.elberix.module_mine.mvp.contract.EducationExperienceContract;
import com.elberix.module_mine.mvp.model.EducationExperienceModel;
import com.elberix.module_mine.mvp.model.EducationExperienceModel_Factory;
import com.elberix.module_mine.mvp.presenter.EducationExperiencePresenter;
import com.elberix.module_mine.mvp.presenter.EducationExperiencePresenter_Factory;
import com.elberix.module_mine.mvp.ui.activity.EducationExperienceActivity;
import com.elberix.module_mine.mvp.ui.activity.EducationExperienceActivity_MembersInjector;
import com.elberix.module_mine.mvp.ui.adapter.EducationExperienceAdapter;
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
 * Dagger implementation of EducationExperienceComponent. Scoped bindings
 * (EducationExperienceAdapter, EducationExperienceModel, EducationExperiencePresenter,
 * LayoutManager, List<Education>) are held once per component through DoubleCheck; everything else
 * is created on each request.
 */
public final class DaggerEducationExperienceComponent implements EducationExperienceComponent {
  /**
   * Calls AppComponent.repositoryManager() on every get; together with gsonProvider and
   * applicationProvider it forms the three inputs of the model factory.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized: the first get builds the model from the repository manager, Gson and Application,
   * and every later get on this component returns that same model.
   */
  private Provider<EducationExperienceModel> educationExperienceModelProvider;

  /**
   * Always yields the exact view object passed to the builder, so the presenter and the layout
   * manager factory both see one and the same view.
   */
  private Provider<EducationExperienceContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Memoized presenter built from the model, view, error handler, Application, image loader and
   * app manager; injecting two activities through one component would give both the same
   * presenter.
   */
  private Provider<EducationExperiencePresenter> educationExperiencePresenterProvider;

  /**
   * Backing list for the adapter; its factory takes no inputs, and because it is memoized the
   * adapter is built around one list that lives as long as the component.
   */
  private Provider<List<Education>> provideListProvider;

  private Provider<EducationExperienceAdapter> provideSchoolListAdapterProvider;

  /**
   * Derived from the view provider and memoized, so a second inject on the same component hands
   * over the same manager object.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Private, so instances only come from Builder.build, which has already checked both inputs; the
   * model, presenter, list, adapter and manager are not created until the first inject asks for
   * them.
   */
  private DaggerEducationExperienceComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns a fresh, empty builder on each call; callers only see the interface type because the
   * implementation class is private.
   */
  public static EducationExperienceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning silenced here comes from the raw Provider cast on the presenter line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each create call stores whatever provider objects these fields hold at that
    // moment, so a dependency assigned after its consumer would be passed as null. The three
    // AppComponent wrappers come first because the model factory needs them.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.educationExperienceModelProvider = DoubleCheck.provider(EducationExperienceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The raw cast drops the model provider's type argument so it is accepted for the factory's
    // model parameter; every provider it takes has already been assigned above.
    this.educationExperiencePresenterProvider = DoubleCheck.provider(EducationExperiencePresenter_Factory.create((Provider) educationExperienceModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.provideListProvider = DoubleCheck.provider(EducationExperienceModule_ProvideListFactory.create());
    // Receives the memoized list provider, so the adapter wraps the single list instance of this
    // component.
    this.provideSchoolListAdapterProvider = DoubleCheck.provider(EducationExperienceModule_ProvideSchoolListAdapterFactory.create(provideListProvider));
    // Needs viewProvider, which is why the view wrapper must be assigned before this line.
    this.provideLayoutManagerProvider = DoubleCheck.provider(EducationExperienceModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(EducationExperienceActivity activity) {
    injectEducationExperienceActivity(activity);
  }

  /**
   * Sets the presenter first, then the adapter and layout manager. Each value comes from a
   * memoized provider, so repeated calls on one component pass the same objects. The returned
   * instance only allows chaining and may be ignored.
   */
  @CanIgnoreReturnValue
  private EducationExperienceActivity injectEducationExperienceActivity(EducationExperienceActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, educationExperiencePresenterProvider.get());
    EducationExperienceActivity_MembersInjector.injectMAdapter(instance, provideSchoolListAdapterProvider.get());
    EducationExperienceActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters may be called in either order, and a second call
   * replaces the earlier value.
   */
  private static final class Builder implements EducationExperienceComponent.Builder {
    private AppComponent appComponent;

    private EducationExperienceContract.View view;

    @Override
    public Builder view(EducationExperienceContract.View view) {
      // Null is rejected at once with a NullPointerException instead of surfacing later in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EducationExperienceComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called; for
      // example, setting only the view and calling build stops here on AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, EducationExperienceContract.View.class);
      return new DaggerEducationExperienceComponent(this);
    }
  }

  /**
   * Bridges the AppComponent's repositoryManager() accessor to a Provider without caching, so each
   * get calls the accessor again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here with a NullPointerException carrying this message
      // rather than reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson: no caching, and a null result throws.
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
   * Supplies the Application to both the model and the presenter factories; the null check runs on
   * every get.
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
   * Passed only to the presenter factory; asks the AppComponent again on every get.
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
   * Feeds the presenter factory only; a null image loader throws on get.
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
   * Last presenter input; it delegates to the AppComponent with the same null check as the others.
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
