/*
 * Builds the object graph for MyDescribeActivity from a parent AppComponent and the activity's
 * view, then fills the activity's presenter, layout manager and adapter fields. Callers go through
 * builder(), set appComponent and view in either order, call build(), then inject(activity);
 * build() refuses to run while either input is missing. initialize wires each provider once, in
 * dependency order: thin wrappers that forward to AppComponent, a fixed provider for the view, and
 * per-component caches for the model, list, adapter, presenter and layout manager. The presenter
 * factory and the activity's mAdapter read one adapter provider, which in turn is built on one
 * template list.
 */
package com.elberix.module_mine.di.component;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.di.module.MyDescribeModule_ProvideLayoutManagerFactory;
import com.elberix.module_mine.di.module.MyDescribeModule_ProvideListFactory;
import com.elberix.module_mine.di.module.MyDescribeModule_ProvideMyDescribeAdapterFactory;
import com.elberix.module_mine.mvp.contract.MyDescribeContract;
import com.elberix.module_mine.mvp.model.MyDescribeModel;
import com.elberix.module_mine.mvp.model.MyDescribeModel_Factory;
import com.elberix.module_mine.mvp.model.entity.DescTemplate;
import com.elberix.module_mine.mvp.presenter.MyDescribePresenter;
import com.elberix.module_mine.mvp.presenter.MyDescribePresenter_Factory;
import com.elberix.module_mine.mvp.ui.activity.MyDescribeActivity;
import com.elberix.module_mine.mvp.ui.activity.MyDescribeActivity_MembersInjector;
import com.elberix.module_mine.mvp.ui.adapter.MyDescribeAdapter;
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
 * Dagger implementation of MyDescribeComponent. Scoped bindings (LinearLayoutManager,
 * List<DescTemplate>, MyDescribeAdapter, MyDescribeModel, MyDescribePresenter) are held once per
 * component through DoubleCheck; everything else is created on each request.
 */
public final class DaggerMyDescribeComponent implements MyDescribeComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached after its first get(); only the presenter factory receives it, so one model backs the
   * presenter for as long as this component lives.
   */
  private Provider<MyDescribeModel> myDescribeModelProvider;

  /**
   * Hands out the exact view object given to the builder; both the presenter factory and the
   * layout manager factory read it.
   */
  private Provider<MyDescribeContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The only input of the adapter factory, so the adapter is built on this one list instance.
   */
  private Provider<List<DescTemplate>> provideListProvider;

  /**
   * Passed to the presenter factory and also read for the activity's mAdapter, so within one
   * component any adapter either side obtains from it is the same instance.
   */
  private Provider<MyDescribeAdapter> provideMyDescribeAdapterProvider;

  private Provider<MyDescribePresenter> myDescribePresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both inputs;
   * initialize therefore never sees a null appComponent or view.
   */
  private DaggerMyDescribeComponent(Builder builder) {

    initialize(builder);
  }

  public static MyDescribeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider objects passed to it at this moment, so
   * a provider must be assigned before the line that passes it on. Moving the model provider below
   * the presenter line, for example, would hand the presenter factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the first get() build the model and makes later calls, from any thread,
    // return that same object.
    this.myDescribeModelProvider = DoubleCheck.provider(MyDescribeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideListProvider = DoubleCheck.provider(MyDescribeModule_ProvideListFactory.create());
    this.provideMyDescribeAdapterProvider = DoubleCheck.provider(MyDescribeModule_ProvideMyDescribeAdapterFactory.create(provideListProvider));
    // The raw (Provider) cast drops the model provider's generic type to fit the presenter
    // factory's parameter; its unchecked warning is what the method annotation silences. Nothing
    // is built yet: the presenter is created only when injection first calls get().
    this.myDescribePresenterProvider = DoubleCheck.provider(MyDescribePresenter_Factory.create((Provider) myDescribeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideMyDescribeAdapterProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(MyDescribeModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  /**
   * Injecting twice through one component, such as for a recreated activity, sets the same
   * presenter, layout manager and adapter both times; fresh objects need a fresh component.
   */
  @Override
  public void inject(MyDescribeActivity activity) {
    injectMyDescribeActivity(activity);
  }

  @CanIgnoreReturnValue
  private MyDescribeActivity injectMyDescribeActivity(MyDescribeActivity instance) {
    // Fetched first; this get() resolves the model, the view and the AppComponent services, and
    // throws NullPointerException if any of those AppComponent getters returns null.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, myDescribePresenterProvider.get());
    MyDescribeActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    // Comes from the same cached provider given to the presenter factory, not from a new factory
    // call.
    MyDescribeActivity_MembersInjector.injectMAdapter(instance, provideMyDescribeAdapterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException,
   * and calling a setter again replaces the earlier value.
   */
  private static final class Builder implements MyDescribeComponent.Builder {
    private AppComponent appComponent;

    private MyDescribeContract.View view;

    @Override
    public Builder view(MyDescribeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyDescribeComponent build() {
      // A missing input throws IllegalStateException naming its type before any provider exists.
      // appComponent is checked first, so with both missing the error names AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MyDescribeContract.View.class);
      return new DaggerMyDescribeComponent(this);
    }
  }

  /**
   * Adapts one AppComponent getter to Provider: get() calls repositoryManager() on every request
   * and turns a null result into NullPointerException with the message below. The five classes
   * after it follow the same pattern, each for its own getter.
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
