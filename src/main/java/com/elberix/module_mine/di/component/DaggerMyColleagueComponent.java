/*
 * Supplies MyColleagueActivity with a presenter, a colleague list adapter and a RecyclerView
 * layout manager. As in the other module components, the Builder takes an AppComponent and the
 * view, and adapters expose AppComponent accessors as Providers. Module factories add a scoped
 * colleague List, an adapter built from that list and a layout manager built from the view. The
 * presenter factory receives the adapter provider alongside the model. Because the adapter is
 * scoped, the activity's mAdapter and any adapter the presenter takes from that provider are the
 * same object within one component.
 */
package com.elberix.module_mine.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.di.module.MyColleagueModule_ProvideColleagueAdapterFactory;
import com.elberix.module_mine.di.module.MyColleagueModule_ProvideLayoutManagerFactory;
import com.elberix.module_mine.di.module.MyColleagueModule_ProvideListFactory;
import com.elberix.module_mine.mvp.contract.MyColleagueContract;
import com.elberix.module_mine.mvp.model.MyColleagueModel;
import com.elberix.module_mine.mvp.model.MyColleagueModel_Factory;
import com.elberix.module_mine.mvp.presenter.MyColleaguePresenter;
import com.elberix.module_mine.mvp.presenter.MyColleaguePresenter_Factory;
import com.elberix.module_mine.mvp.ui.activity.MyColleagueActivity;
import com.elberix.module_mine.mvp.ui.activity.MyColleagueActivity_MembersInjector;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;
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
 * Dagger implementation of MyColleagueComponent. Scoped bindings (LayoutManager, List<Colleague>,
 * MyColleagueAdapter, MyColleagueModel, MyColleaguePresenter) are held once per component through
 * DoubleCheck; everything else is created on each request.
 */
public final class DaggerMyColleagueComponent implements MyColleagueComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<MyColleagueModel> myColleagueModelProvider;

  private Provider<MyColleagueContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * One list per component; the adapter factory is its only consumer here.
   */
  private Provider<List<Colleague>> provideListProvider;

  /**
   * Scoped so the presenter and the activity share the adapter, and through it the list.
   */
  private Provider<MyColleagueAdapter> provideColleagueAdapterProvider;

  private Provider<MyColleaguePresenter> myColleaguePresenterProvider;

  /**
   * Depends only on the view; the presenter does not receive it, and it is used only by injection.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerMyColleagueComponent(Builder builder) {

    initialize(builder);
  }

  public static MyColleagueComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The list must be assigned before the adapter, and the adapter before the presenter, since each
   * factory captures the provider passed to it. The layout manager comes last only because nothing
   * else depends on it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.myColleagueModelProvider = DoubleCheck.provider(MyColleagueModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The list factory takes no inputs; DoubleCheck keeps its single result.
    this.provideListProvider = DoubleCheck.provider(MyColleagueModule_ProvideListFactory.create());
    // Receives the scoped list provider, so the adapter always sees the component's one list
    // instance.
    this.provideColleagueAdapterProvider = DoubleCheck.provider(MyColleagueModule_ProvideColleagueAdapterFactory.create(provideListProvider));
    // Unlike the other module presenters, this factory also takes the adapter provider; the raw
    // model cast causes the unchecked warning.
    this.myColleaguePresenterProvider = DoubleCheck.provider(MyColleaguePresenter_Factory.create((Provider) myColleagueModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideColleagueAdapterProvider));
    // Built from the constant view provider, so it is tied to the view given to the builder.
    this.provideLayoutManagerProvider = DoubleCheck.provider(MyColleagueModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(MyColleagueActivity activity) {
    injectMyColleagueActivity(activity);
  }

  /**
   * Sets three members in turn; all come from scoped providers, so calling inject again on this
   * component reinjects the same objects.
   */
  @CanIgnoreReturnValue
  private MyColleagueActivity injectMyColleagueActivity(MyColleagueActivity instance) {
    // Obtaining the presenter first lets the presenter and adapter providers create their objects
    // before the activity's own adapter member is set.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, myColleaguePresenterProvider.get());
    // Same cached adapter held by this component's provider, not a fresh copy.
    MyColleagueActivity_MembersInjector.injectMAdapter(instance, provideColleagueAdapterProvider.get());
    // The first get() creates the layout manager from the view.
    MyColleagueActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  private static final class Builder implements MyColleagueComponent.Builder {
    private AppComponent appComponent;

    private MyColleagueContract.View view;

    @Override
    public Builder view(MyColleagueContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyColleagueComponent build() {
      // Fails with IllegalStateException if either setter was skipped, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MyColleagueContract.View.class);
      return new DaggerMyColleagueComponent(this);
    }
  }

  /**
   * Each get() re-reads repositoryManager() from the AppComponent and throws NullPointerException
   * if it returns null.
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
