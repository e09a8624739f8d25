/*
 * Builds the object graph for MyLabelActivity from a parent AppComponent and the activity's view,
 * then sets five fields: the presenter, two layout managers and two adapters. The sequence is
 * builder(), appComponent and view, build(), then inject(activity), with build() rejecting a
 * missing input. initialize wires per-component caches in dependency order; each adapter sits on
 * its own cached list, and both layout managers are made from the view. Unlike the describe graph,
 * the presenter here receives neither adapter, so the activity alone holds them.
 */
package com.elberix.module_mine.di.component;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.jtcommonui.adapter.manager.FlowLayoutManager;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.di.module.MyLabelModule_ProvideFlexboxLayoutManagerFactory;
import com.elberix.module_mine.di.module.MyLabelModule_ProvideGroupListFactory;
import com.elberix.module_mine.di.module.MyLabelModule_ProvideLayoutManagerFactory;
import com.elberix.module_mine.di.module.MyLabelModule_ProvideMyLabelAdapterFactory;
import com.elberix.module_mine.di.module.MyLabelModule_ProvideMyLabelListFactory;
import com.elberix.module_mine.di.module.MyLabelModule_ProvideTypeLabelGroupAdapterFactory;
import com.elberix.module_mine.mvp.contract.MyLabelContract;
import com.elberix.module_mine.mvp.model.MyLabelModel;
import com.elberix.module_mine.mvp.model.MyLabelModel_Factory;
import com.elberix.module_mine.mvp.model.entity.LabelTemplate;
import com.elberix.module_mine.mvp.presenter.MyLabelPresenter;
import com.elberix.module_mine.mvp.presenter.MyLabelPresenter_Factory;
import com.elberix.module_mine.mvp.ui.activity.MyLabelActivity;
import com.elberix.module_mine.mvp.ui.activity.MyLabelActivity_MembersInjector;
import com.elberix.module_mine.mvp.ui.adapter.MyLabelAdapter;
import com.elberix.module_mine.mvp.ui.adapter.TypeLabelGroupAdapter;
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
 * Dagger implementation of MyLabelComponent. Scoped bindings (FlowLayoutManager,
 * LinearLayoutManager, List<LabelTemplate>, List<LabelVO>, MyLabelAdapter, MyLabelModel,
 * MyLabelPresenter, TypeLabelGroupAdapter) are held once per component through DoubleCheck;
 * everything else is created on each request.
 */
public final class DaggerMyLabelComponent implements MyLabelComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached once per component and consumed only by the presenter factory.
   */
  private Provider<MyLabelModel> myLabelModelProvider;

  /**
   * Supplies the builder's view unchanged to the presenter and to both layout manager factories.
   */
  private Provider<MyLabelContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Takes only the model, view and AppComponent services; no list or adapter reaches the presenter
   * in this graph.
   */
  private Provider<MyLabelPresenter> myLabelPresenterProvider;

  /**
   * Built from the view and injected as the activity's mLabelManager.
   */
  private Provider<FlowLayoutManager> provideFlexboxLayoutManagerProvider;

  /**
   * Also built from the view but separate from the flow manager; it fills mGroupManager.
   */
  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Feeds only MyLabelAdapter; it is never handed to the group adapter.
   */
  private Provider<List<LabelVO>> provideMyLabelListProvider;

  private Provider<MyLabelAdapter> provideMyLabelAdapterProvider;

  /**
   * Feeds only TypeLabelGroupAdapter, so the two adapters work on two distinct lists.
   */
  private Provider<List<LabelTemplate>> provideGroupListProvider;

  private Provider<TypeLabelGroupAdapter> provideTypeLabelGroupAdapterProvider;

  /**
   * Private; only Builder.build() calls it, after both required inputs are confirmed non-null.
   */
  private DaggerMyLabelComponent(Builder builder) {

    initialize(builder);
  }

  public static MyLabelComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the providers passed to it, so every provider is assigned before the line
   * that uses it; an adapter factory run ahead of its list provider would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.myLabelModelProvider = DoubleCheck.provider(MyLabelModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // appManager precedes imageLoader here, matching this presenter factory's parameter order,
    // which differs from the other two presenters in this document. The raw cast fits the typed
    // model provider to that factory, with the unchecked warning suppressed on initialize.
    this.myLabelPresenterProvider = DoubleCheck.provider(MyLabelPresenter_Factory.create((Provider) myLabelModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
    // Both layout manager providers take the same viewProvider, so each manager is created from
    // the one view object given to the builder.
    this.provideFlexboxLayoutManagerProvider = DoubleCheck.provider(MyLabelModule_ProvideFlexboxLayoutManagerFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(MyLabelModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideMyLabelListProvider = DoubleCheck.provider(MyLabelModule_ProvideMyLabelListFactory.create());
    // Wrapped after its list so the adapter factory captures a non-null list provider.
    this.provideMyLabelAdapterProvider = DoubleCheck.provider(MyLabelModule_ProvideMyLabelAdapterFactory.create(provideMyLabelListProvider));
    this.provideGroupListProvider = DoubleCheck.provider(MyLabelModule_ProvideGroupListFactory.create());
    // Same arrangement as the label adapter, but over the separate group list.
    this.provideTypeLabelGroupAdapterProvider = DoubleCheck.provider(MyLabelModule_ProvideTypeLabelGroupAdapterFactory.create(provideGroupListProvider));
  }

  @Override
  public void inject(MyLabelActivity activity) {
    injectMyLabelActivity(activity);
  }

  /**
   * Fields are set in a fixed order, presenter first. The two lists are created only as a side
   * effect of the adapter get() calls here.
   */
  @CanIgnoreReturnValue
  private MyLabelActivity injectMyLabelActivity(MyLabelActivity instance) {
    // First get() builds the presenter and model; a null from an AppComponent getter throws
    // NullPointerException here, before any other field is set.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, myLabelPresenterProvider.get());
    MyLabelActivity_MembersInjector.injectMLabelManager(instance, provideFlexboxLayoutManagerProvider.get());
    MyLabelActivity_MembersInjector.injectMGroupManager(instance, provideLayoutManagerProvider.get());
    // Creates the label list on first use, then the adapter over it; later injections reuse both.
    MyLabelActivity_MembersInjector.injectMAdapter(instance, provideMyLabelAdapterProvider.get());
    MyLabelActivity_MembersInjector.injectMGroupAdapter(instance, provideTypeLabelGroupAdapterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once; build() then confirms both values were supplied.
   */
  private static final class Builder implements MyLabelComponent.Builder {
    private AppComponent appComponent;

    private MyLabelContract.View view;

    @Override
    public Builder view(MyLabelContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyLabelComponent build() {
      // Missing inputs throw IllegalStateException naming the type, with appComponent checked
      // before view.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MyLabelContract.View.class);
      return new DaggerMyLabelComponent(this);
    }
  }

  /**
   * Forwards each get() to appComponent.repositoryManager(); nothing is cached at this level, so
   * repeated calls reach the parent each time.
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

  /**
   * Read by the presenter factory only; like the other forwarding classes here, it rejects a null
   * result with NullPointerException.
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

  /**
   * Read only by the presenter factory here; each get() queries imageLoader() again.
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
}
