/*
 * Wires the contact list screen and its search screen from one set of bindings. A builder collects
 * the app-wide component and the screen's view, and initialize turns them into a chain of
 * providers. Each inject call then pulls a presenter and list helpers from that chain into an
 * activity. The presenter is memoized, so every activity injected through one component instance
 * receives the same presenter object. Adapters, layout managers and decorations are requested
 * again for every injection. App-wide services are not stored at build time: small adapter classes
 * ask the app component again whenever their provider is asked.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.di.module.PhoneContactModule_ProvideAdapterFactory;
import com.elberix.radar.module_radar.di.module.PhoneContactModule_ProvideDelegateAdapterFactory;
import com.elberix.radar.module_radar.di.module.PhoneContactModule_ProvideHeaderDecorationFactory;
import com.elberix.radar.module_radar.di.module.PhoneContactModule_ProvideLayoutManagerFactory;
import com.elberix.radar.module_radar.di.module.PhoneContactModule_ProvideLinearLayoutHelperFactory;
import com.elberix.radar.module_radar.di.module.PhoneContactModule_ProvideNamePatternFactory;
import com.elberix.radar.module_radar.mvp.contract.PhoneContactContract;
import com.elberix.radar.module_radar.mvp.model.PhoneContactModel;
import com.elberix.radar.module_radar.mvp.model.PhoneContactModel_Factory;
import com.elberix.radar.module_radar.mvp.model.UserInfoSaverModel;
import com.elberix.radar.module_radar.mvp.model.UserInfoSaverModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.PhoneContactPresenter;
import com.elberix.radar.module_radar.mvp.presenter.PhoneContactPresenter_Factory;
import com.elberix.radar.module_radar.mvp.presenter.UserInfoSaverPresenter;
import com.elberix.radar.module_radar.mvp.presenter.UserInfoSaverPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.activity.PhoneContactActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.PhoneContactActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.activity.SearchPhoneContactActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.SearchPhoneContactActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.adapter.ContactLetterAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ContactLetterAdapter_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of PhoneContactComponent. Scoped bindings (PhoneContactModel,
 * PhoneContactPresenter) are held once per component through DoubleCheck; everything else is
 * created on each request.
 */
public final class DaggerPhoneContactComponent implements PhoneContactComponent {
  /**
   * Kept beside the providers because both inject methods call context() on it directly, once for
   * each layout manager or delegate adapter they build.
   */
  private AppComponent appComponent;

  /**
   * Each com_jess_arms_... field wraps the app component and asks it again on every get(); none of
   * them stores the service it returns.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no single Pattern; what each get() yields
   * is left to the module factory.
   */
  private Provider<Pattern> provideNamePatternProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<PhoneContactModel> phoneContactModelProvider;

  /**
   * Holds exactly the view handed to the builder; both presenter factories below receive it
   * through this provider.
   */
  private Provider<PhoneContactContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<UserInfoSaverModel> userInfoSaverModelProvider;

  private Provider<UserInfoSaverPresenter> userInfoSaverPresenterProvider;

  private Provider<PhoneContactPresenter> phoneContactPresenterProvider;

  /**
   * Reachable only from Builder.build(), which has already checked that both inputs were set.
   */
  private DaggerPhoneContactComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Entry point: set the view and the app component on the returned builder, then call build().
   */
  public static PhoneContactComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Called once per PhoneContactActivity injection and not cached, so every activity gets its own
   * letter adapter built around the module's layout helper.
   */
  private ContactLetterAdapter getContactLetterAdapter() {
    return ContactLetterAdapter_Factory.newContactLetterAdapter(PhoneContactModule_ProvideLinearLayoutHelperFactory.proxyProvideLinearLayoutHelper());
  }

  /**
   * Order matters here: a provider must already be assigned when it is passed into a factory
   * below, because the factory takes the field's value at that moment and a later assignment would
   * not reach it. The raw Provider casts pass a provider whose type argument differs from the
   * factory's parameter; the unchecked warnings they raise are what the annotation silences.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.provideNamePatternProvider = PhoneContactModule_ProvideNamePatternFactory.create();
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() reads one value from each of the four providers; DoubleCheck then returns
    // that same model on every later call.
    this.phoneContactModelProvider = DoubleCheck.provider(PhoneContactModel_Factory.create(repositoryManagerProvider, provideNamePatternProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Not memoized: every get() builds a new UserInfoSaverModel from the shared repository
    // manager, Gson and application.
    this.userInfoSaverModelProvider = UserInfoSaverModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.userInfoSaverPresenterProvider = UserInfoSaverPresenter_Factory.create((Provider) userInfoSaverModelProvider, (Provider) viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // The presenter factory receives the user-info presenter provider itself rather than an
    // instance, and the memoized PhoneContactModel through a raw cast.
    this.phoneContactPresenterProvider = DoubleCheck.provider(PhoneContactPresenter_Factory.create((Provider) phoneContactModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, userInfoSaverPresenterProvider));
  }

  @Override
  public void inject(PhoneContactActivity activity) {
    injectPhoneContactActivity(activity);
  }

  @Override
  public void inject(SearchPhoneContactActivity activity) {
    injectSearchPhoneContactActivity(activity);
  }

  @CanIgnoreReturnValue
  private PhoneContactActivity injectPhoneContactActivity(PhoneContactActivity instance) {
    // Same presenter object as any other activity injected by this component, since its provider
    // is memoized.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, phoneContactPresenterProvider.get());
    // The adapters, layout manager and decoration below come from direct module calls, so each
    // injection gets whatever those calls return now rather than a value held by the component.
    PhoneContactActivity_MembersInjector.injectContactAdapter(instance, PhoneContactModule_ProvideAdapterFactory.proxyProvideAdapter());
    PhoneContactActivity_MembersInjector.injectLetterAdapter(instance, getContactLetterAdapter());
    // context() is null-checked on each call; a null throws NullPointerException with this message
    // before the module method runs, leaving only the fields set above filled.
    PhoneContactActivity_MembersInjector.injectLayoutManager(instance, PhoneContactModule_ProvideLayoutManagerFactory.proxyProvideLayoutManager(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
    PhoneContactActivity_MembersInjector.injectHeaderDecoration(instance, PhoneContactModule_ProvideHeaderDecorationFactory.proxyProvideHeaderDecoration());
    PhoneContactActivity_MembersInjector.injectDelegateAdapter(instance, PhoneContactModule_ProvideDelegateAdapterFactory.proxyProvideDelegateAdapter(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }

  /**
   * Fills the same presenter, contact adapter, layout manager and header decoration as the list
   * screen, but no letter adapter and no delegate adapter.
   */
  @CanIgnoreReturnValue
  private SearchPhoneContactActivity injectSearchPhoneContactActivity(SearchPhoneContactActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, phoneContactPresenterProvider.get());
    SearchPhoneContactActivity_MembersInjector.injectContactAdapter(instance, PhoneContactModule_ProvideAdapterFactory.proxyProvideAdapter());
    SearchPhoneContactActivity_MembersInjector.injectLayoutManager(instance, PhoneContactModule_ProvideLayoutManagerFactory.proxyProvideLayoutManager(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
    SearchPhoneContactActivity_MembersInjector.injectHeaderDecoration(instance, PhoneContactModule_ProvideHeaderDecorationFactory.proxyProvideHeaderDecoration());
    return instance;
  }

  /**
   * Collects the two required inputs; calling a setter twice keeps the last value.
   */
  private static final class Builder implements PhoneContactComponent.Builder {
    private AppComponent appComponent;

    private PhoneContactContract.View view;

    /**
     * Rejects null at once with NullPointerException instead of waiting for build().
     */
    @Override
    public Builder view(PhoneContactContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhoneContactComponent build() {
      // Throws IllegalStateException naming the type if the matching setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, PhoneContactContract.View.class);
      return new DaggerPhoneContactComponent(this);
    }
  }

  /**
   * Adapts one app component method to a Provider; the null check runs on every get(), so a null
   * service surfaces where it is first used. The five classes below follow the same shape for
   * their services.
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
