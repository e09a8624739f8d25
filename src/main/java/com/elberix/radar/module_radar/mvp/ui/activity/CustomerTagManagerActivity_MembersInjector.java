/*
 * Fills the injectable fields of a CustomerTagManagerActivity from Dagger providers: the
 * presenter, an image loader, six list binders, the list adapter and a layout manager. A component
 * gets an instance through create, which keeps one provider per field, and then calls
 * injectMembers with the activity. That call asks every provider for a value and writes it
 * straight into the activity's field, so those fields must stay visible to this package. The
 * presenter is set through JTBaseActivity_MembersInjector, because that field is handled by the
 * base activity's injector rather than here. The static inject methods let other code set one
 * field the same way.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.CustomerTagManagerPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CheckableCustomerTagBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CreateCustomerTagBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerInfoBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerTagGroupBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.DeletableCustomerTagBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.TagManagerPartLabelBinder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers, not values, so one injector can serve any number of activity instances.
 */
public final class CustomerTagManagerActivity_MembersInjector
    implements MembersInjector<CustomerTagManagerActivity> {
  /**
   * Each provider is kept for the injector's lifetime and queried again on every injectMembers
   * call; this class caches nothing, so whether two activities share an object is up to the
   * provider.
   */
  private final Provider<CustomerTagManagerPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CustomerTagGroupBinder> tagGroupBinderProvider;

  /**
   * Feeds the field addTagBinder, whose type is CheckableCustomerTagBinder.
   */
  private final Provider<CheckableCustomerTagBinder> addTagBinderProvider;

  private final Provider<DeletableCustomerTagBinder> deleteTagBinderProvider;

  private final Provider<CustomerInfoBinder> customerInfoBinderProvider;

  private final Provider<TagManagerPartLabelBinder> partLabelBinderProvider;

  private final Provider<CreateCustomerTagBinder> createBinderProvider;

  private final Provider<JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel>> adapterProvider;

  /**
   * Feeds the field customerTagManager, which holds a RecyclerView.LayoutManager.
   */
  private final Provider<RecyclerView.LayoutManager> customerTagManagerProvider;

  /**
   * Only stores the providers; none is queried here, so building the injector creates no binder,
   * adapter or presenter.
   */
  public CustomerTagManagerActivity_MembersInjector(
      Provider<CustomerTagManagerPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CustomerTagGroupBinder> tagGroupBinderProvider,
      Provider<CheckableCustomerTagBinder> addTagBinderProvider,
      Provider<DeletableCustomerTagBinder> deleteTagBinderProvider,
      Provider<CustomerInfoBinder> customerInfoBinderProvider,
      Provider<TagManagerPartLabelBinder> partLabelBinderProvider,
      Provider<CreateCustomerTagBinder> createBinderProvider,
      Provider<JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel>> adapterProvider,
      Provider<RecyclerView.LayoutManager> customerTagManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.tagGroupBinderProvider = tagGroupBinderProvider;
    this.addTagBinderProvider = addTagBinderProvider;
    this.deleteTagBinderProvider = deleteTagBinderProvider;
    this.customerInfoBinderProvider = customerInfoBinderProvider;
    this.partLabelBinderProvider = partLabelBinderProvider;
    this.createBinderProvider = createBinderProvider;
    this.adapterProvider = adapterProvider;
    this.customerTagManagerProvider = customerTagManagerProvider;
  }

  /**
   * Returns a new injector on each call, taking the providers in the same order as the
   * constructor.
   */
  public static MembersInjector<CustomerTagManagerActivity> create(
      Provider<CustomerTagManagerPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CustomerTagGroupBinder> tagGroupBinderProvider,
      Provider<CheckableCustomerTagBinder> addTagBinderProvider,
      Provider<DeletableCustomerTagBinder> deleteTagBinderProvider,
      Provider<CustomerInfoBinder> customerInfoBinderProvider,
      Provider<TagManagerPartLabelBinder> partLabelBinderProvider,
      Provider<CreateCustomerTagBinder> createBinderProvider,
      Provider<JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel>> adapterProvider,
      Provider<RecyclerView.LayoutManager> customerTagManagerProvider) {
    return new CustomerTagManagerActivity_MembersInjector(
        mPresenterProvider,
        imageLoaderProvider,
        tagGroupBinderProvider,
        addTagBinderProvider,
        deleteTagBinderProvider,
        customerInfoBinderProvider,
        partLabelBinderProvider,
        createBinderProvider,
        adapterProvider,
        customerTagManagerProvider);
  }

  @Override
  public void injectMembers(CustomerTagManagerActivity instance) {
    // Each get() may build a new object, so every injectMembers call can hand the activity fresh
    // binders and adapter.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each assignment is independent of the others in this class, so the order only decides which
    // provider runs first.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTagGroupBinder(instance, tagGroupBinderProvider.get());
    injectAddTagBinder(instance, addTagBinderProvider.get());
    injectDeleteTagBinder(instance, deleteTagBinderProvider.get());
    injectCustomerInfoBinder(instance, customerInfoBinderProvider.get());
    injectPartLabelBinder(instance, partLabelBinderProvider.get());
    injectCreateBinder(instance, createBinderProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // After this line every injected field is set, provided no provider returned null.
    injectCustomerTagManager(instance, customerTagManagerProvider.get());
  }

  /**
   * Each static injector assigns one field with no null check, so a null argument leaves that
   * field null.
   */
  public static void injectImageLoader(CustomerTagManagerActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectTagGroupBinder(CustomerTagManagerActivity instance,
      CustomerTagGroupBinder tagGroupBinder) {
    instance.tagGroupBinder = tagGroupBinder;
  }

  public static void injectAddTagBinder(CustomerTagManagerActivity instance,
      CheckableCustomerTagBinder addTagBinder) {
    instance.addTagBinder = addTagBinder;
  }

  public static void injectDeleteTagBinder(CustomerTagManagerActivity instance,
      DeletableCustomerTagBinder deleteTagBinder) {
    instance.deleteTagBinder = deleteTagBinder;
  }

  public static void injectCustomerInfoBinder(CustomerTagManagerActivity instance,
      CustomerInfoBinder customerInfoBinder) {
    instance.customerInfoBinder = customerInfoBinder;
  }

  public static void injectPartLabelBinder(CustomerTagManagerActivity instance,
      TagManagerPartLabelBinder partLabelBinder) {
    instance.partLabelBinder = partLabelBinder;
  }

  public static void injectCreateBinder(CustomerTagManagerActivity instance,
      CreateCustomerTagBinder createBinder) {
    instance.createBinder = createBinder;
  }

  /**
   * The adapter is typed on JTBindableBaseAdapter.ItemModel, the common item type the binders
   * above render.
   */
  public static void injectAdapter(CustomerTagManagerActivity instance,
      JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel> adapter) {
    instance.adapter = adapter;
  }

  public static void injectCustomerTagManager(CustomerTagManagerActivity instance,
      RecyclerView.LayoutManager customerTagManager) {
    instance.customerTagManager = customerTagManager;
  }
}
