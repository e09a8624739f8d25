/*
 * Wires the card share setting screen. The Builder collects an AppComponent and the screen's view,
 * build() checks both, and initialize() turns them into a chain of providers in dependency order.
 * Values from the AppComponent are reached through small delegating providers. The model, item
 * list, adapter, presenter and layout manager are each memoized for the life of one component.
 * inject() then pulls the presenter, layout manager and adapter from those providers and assigns
 * them to the activity, so any adapter the presenter obtains is the one the activity receives.
 */
package com.elberix.module_mine.di.component;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.di.module.CardShareSettingModule_ProvideCardShareAdapterFactory;
import com.elberix.module_mine.di.module.CardShareSettingModule_ProvideLayoutManagerFactory;
import com.elberix.module_mine.di.module.CardShareSettingModule_ProvideListFactory;
import com.elberix.module_mine.mvp.contract.CardShareSettingContract;
import com.elberix.module_mine.mvp.model.CardShareSettingModel;
import com.elberix.module_mine.mvp.model.CardShareSettingModel_Factory;
import com.elberix.module_mine.mvp.model.entity.CardShareEntity;
import com.elberix.module_mine.mvp.presenter.CardShareSettingPresenter;
import com.elberix.module_mine.mvp.presenter.CardShareSettingPresenter_Factory;
import com.elberix.module_mine.mvp.ui.activity.CardShareSettingActivity;
import com.elberix.module_mine.mvp.ui.activity.CardShareSettingActivity_MembersInjector;
import com.elberix.module_mine.mvp.ui.adapter.CardShareAdapter;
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
 * Dagger implementation of CardShareSettingComponent. Scoped bindings (CardShareAdapter,
 * CardShareSettingModel, CardShareSettingPresenter, LinearLayoutManager, List<CardShareEntity>)
 * are held once per component through DoubleCheck; everything else is created on each request.
 */
public final class DaggerCardShareSettingComponent implements CardShareSettingComponent {
  /**
   * Only the model factory reads this provider, and each get() asks the AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  /**
   * Feeds both the model factory and the presenter factory, so both receive the application from
   * the same AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * After DoubleCheck wrapping, the first get() builds the model and every later call returns that
   * instance.
   */
  private Provider<CardShareSettingModel> cardShareSettingModelProvider;

  /**
   * Wraps the view given to the Builder and returns that same object on every get(). It feeds both
   * the presenter factory and the layout manager factory.
   */
  private Provider<CardShareSettingContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Only the adapter factory reads this provider, and every get() returns the same list instance.
   */
  private Provider<List<CardShareEntity>> provideListProvider;

  /**
   * Shared by the presenter factory and by activity injection. Because it is memoized, an adapter
   * the presenter gets from it is the same instance placed in the activity's adapter field.
   */
  private Provider<CardShareAdapter> provideCardShareAdapterProvider;

  private Provider<CardShareSettingPresenter> cardShareSettingPresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Private, so instances come only through Builder.build(), which has already rejected a missing
   * AppComponent or view.
   */
  private DaggerCardShareSettingComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns the interface type. Callers may chain view(...) and appComponent(...) in either order
   * before build().
   */
  public static CardShareSettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives the provider objects as they are at
   * that moment. Moving the list provider assignment below the adapter assignment, for example,
   * would hand the adapter factory a null provider. The unchecked suppression covers the raw
   * Provider cast at the presenter step.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.cardShareSettingModelProvider = DoubleCheck.provider(CardShareSettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideListProvider = DoubleCheck.provider(CardShareSettingModule_ProvideListFactory.create());
    this.provideCardShareAdapterProvider = DoubleCheck.provider(CardShareSettingModule_ProvideCardShareAdapterFactory.create(provideListProvider));
    // DoubleCheck defers work, so no presenter is built and no AppComponent accessor is called
    // until the first get(). The raw cast passes the model provider without generic type checking.
    this.cardShareSettingPresenterProvider = DoubleCheck.provider(CardShareSettingPresenter_Factory.create((Provider) cardShareSettingModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideCardShareAdapterProvider));
    // Depends only on the view, so building the layout manager never touches the AppComponent.
    this.provideLayoutManagerProvider = DoubleCheck.provider(CardShareSettingModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  /**
   * On the first call the presenter, layout manager and adapter are built. A second inject on the
   * same component, such as for a recreated activity, receives the very same three objects.
   */
  @Override
  public void inject(CardShareSettingActivity activity) {
    injectCardShareSettingActivity(activity);
  }

  @CanIgnoreReturnValue
  private CardShareSettingActivity injectCardShareSettingActivity(CardShareSettingActivity instance) {
    // The presenter is set through the JTBaseActivity injector, and the layout manager and adapter
    // through the activity's own injector.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, cardShareSettingPresenterProvider.get());
    CardShareSettingActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    CardShareSettingActivity_MembersInjector.injectMAdapter(instance, provideCardShareAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Both start null, and each setter rejects a null
   * argument at once with a NullPointerException, so only build() can catch a value that was never
   * set.
   */
  private static final class Builder implements CardShareSettingComponent.Builder {
    private AppComponent appComponent;

    private CardShareSettingContract.View view;

    /**
     * Calling a setter again replaces the earlier value, so the last one wins.
     */
    @Override
    public Builder view(CardShareSettingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing type, checking appComponent before view.
     * Two build() calls on one Builder yield two components that share the inputs but keep
     * separate memoized objects.
     */
    @Override
    public CardShareSettingComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, CardShareSettingContract.View.class);
      return new DaggerCardShareSettingComponent(this);
    }
  }

  /**
   * Adapts the AppComponent's repository manager accessor to Provider without caching.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If the AppComponent returns null, this throws a NullPointerException with the message
     * instead of passing null to the model.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the model factory the AppComponent's Gson on each get(), failing fast on null.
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
   * Delegates to the AppComponent's application accessor on every call and rejects a null result.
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
   * Presenter-only dependency that re-reads the AppComponent's error handler on every get() and
   * rejects null.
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
   * Presenter-only dependency that returns the AppComponent's image loader and throws on null.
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
   * Supplies the presenter with the AppComponent's AppManager on each call, with the same null
   * check as the other adapters.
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
