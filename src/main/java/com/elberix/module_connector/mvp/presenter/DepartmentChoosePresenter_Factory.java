/*
 * Builds DepartmentChoosePresenter instances on request. get() fetches the model and view for the
 * constructor, then fills the seven field-injected members through the static setters of
 * DepartmentChoosePresenter_MembersInjector. Nine providers are held, and each is asked again for
 * every presenter built. The static provideInstance and create methods let callers build with or
 * without a factory object. newDepartmentChoosePresenter returns a presenter whose injected fields
 * are all left unset.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.elberix.module_connector.mvp.contract.DepartmentChooseContract;
import com.elberix.module_connector.mvp.ui.adapter.DepartmentAdapter;
import com.elberix.module_connector.mvp.ui.adapter.SelectedAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DepartmentChoosePresenter_Factory implements Factory<DepartmentChoosePresenter> {
  private final Provider<DepartmentChooseContract.Model> modelProvider;

  private final Provider<DepartmentChooseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<TabAdapter> tabAdapterProvider;

  private final Provider<DepartmentAdapter> structureAdapterProvider;

  private final Provider<SelectedAdapter> selectedAdapterProvider;

  /**
   * Only stores the providers; no object is fetched until get() runs.
   */
  public DepartmentChoosePresenter_Factory(Provider<DepartmentChooseContract.Model> modelProvider, Provider<DepartmentChooseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<TabAdapter> tabAdapterProvider, Provider<DepartmentAdapter> structureAdapterProvider, Provider<SelectedAdapter> selectedAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.structureAdapterProvider = structureAdapterProvider;
    this.selectedAdapterProvider = selectedAdapterProvider;
  }

  @Override
  public DepartmentChoosePresenter get() {
    // Each call builds a new presenter; no instance is kept by this factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, tabAdapterProvider, structureAdapterProvider, selectedAdapterProvider);
  }

  public static DepartmentChoosePresenter provideInstance(
      Provider<DepartmentChooseContract.Model> modelProvider,
      Provider<DepartmentChooseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<DepartmentAdapter> structureAdapterProvider,
      Provider<SelectedAdapter> selectedAdapterProvider) {
    // The model and view go to the constructor, and field injection can only follow once the
    // instance exists.
    DepartmentChoosePresenter instance = new DepartmentChoosePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in the same order as the injector's injectMembers, so both paths ask the
    // providers in one order.
    DepartmentChoosePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DepartmentChoosePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DepartmentChoosePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DepartmentChoosePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DepartmentChoosePresenter_MembersInjector.injectTabAdapter(instance, tabAdapterProvider.get());
    DepartmentChoosePresenter_MembersInjector.injectStructureAdapter(instance, structureAdapterProvider.get());
    DepartmentChoosePresenter_MembersInjector.injectSelectedAdapter(instance, selectedAdapterProvider.get());
    return instance;
  }

  /**
   * Static builder that returns a factory, not a presenter.
   */
  public static DepartmentChoosePresenter_Factory create(
      Provider<DepartmentChooseContract.Model> modelProvider,
      Provider<DepartmentChooseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<DepartmentAdapter> structureAdapterProvider,
      Provider<SelectedAdapter> selectedAdapterProvider) {
    return new DepartmentChoosePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, tabAdapterProvider, structureAdapterProvider, selectedAdapterProvider);
  }

  /**
   * Calls only the constructor. None of the seven injected fields are set, so the caller must
   * inject them before onCreate, which uses the adapters and the error handler.
   */
  public static DepartmentChoosePresenter newDepartmentChoosePresenter(
      DepartmentChooseContract.Model model, DepartmentChooseContract.View rootView) {
    return new DepartmentChoosePresenter(model, rootView);
  }
}
