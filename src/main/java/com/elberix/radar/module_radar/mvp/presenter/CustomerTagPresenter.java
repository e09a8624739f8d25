/*
 * Loads every tag of one customer and turns the response into one flat list for the view: a header
 * for the manual group, its tags wrapped as CustomerTagModel, the shared add item, then, if any
 * exist, a header and wrapped tags for the automatic group. loadData sends the request through the
 * model, binds it to the view's lifecycle, maps it with the inner AllTagParser and hands the
 * result to refreshUI. convertData exposes the same tag wrapping that the parser uses.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.CustomerTag;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagContract;
import com.elberix.radar.module_radar.mvp.model.entity.CustomerTagGroup;
import com.elberix.radar.module_radar.mvp.model.entity.CustomerTagResp;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagAdd;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerTagModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CustomerTagPresenter extends BasePresenter<CustomerTagContract.Model, CustomerTagContract.View> {
  @Inject RxErrorHandler mErrorHandler;
  @Inject AppManager mAppManager;
  @Inject ImageLoader mImageLoader;
  @Inject Application mApplication;
  /**
   * The object that getAddItem returns is this same object, and the parser inserts it between the
   * manual and automatic sections.
   */
  @Inject CustomerTagAdd addItem;

  @Inject
  public CustomerTagPresenter(CustomerTagContract.Model model, CustomerTagContract.View rootView) {
    super(model, rootView);
  }

  public void loadData() {
    mRootView.showLoading();
    // The request is keyed by the view's user id. The subscriber is built with mErrorHandler at
    // this point, so this must run before onDestroy clears that field.
    mModel.queryCustomerAllTag(mRootView.getUserId())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .map(new AllTagParser())
            .subscribe(new ErrorHandleSubscriber<List<JTBindableBaseAdapter.ItemModel>>(mErrorHandler) {
              @Override
              public void onNext(List<JTBindableBaseAdapter.ItemModel> itemModels) {
                mRootView.hideLoading();
                mRootView.refreshUI(itemModels);
              }

              @Override
              public void onError(Throwable t) {
                // Loading is hidden on both paths, and any exception thrown while AllTagParser
                // maps the response also arrives here.
                super.onError(t);
                mRootView.hideLoading();
              }
            });
  }

  public CustomerTagAdd getAddItem() {
    return addItem;
  }

  public List<CustomerTagModel> convertData(List<CustomerTag> items) {
    return convertData2Model(items);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }

  /**
   * Wraps each tag in its own CustomerTagModel and keeps the input order; the list is presized to
   * the count that ArrayUtils reports.
   */
  private List<CustomerTagModel> convertData2Model(List<CustomerTag> items) {
    int size = ArrayUtils.size(items);
    List<CustomerTagModel> dest = new ArrayList<>(size);
    for (int i = 0; i < size; i++) {
      dest.add(new CustomerTagModel(items.get(i)));
    }
    return dest;
  }

  private class AllTagParser implements Function<JTResp<CustomerTagResp>, List<JTBindableBaseAdapter.ItemModel>> {

    @Override
    public List<JTBindableBaseAdapter.ItemModel> apply(JTResp<CustomerTagResp> resp) throws Exception {
      CustomerTagResp tagResp = resp.getData();
      // Example: two manual tags and three automatic tags give eight items: header, two tags, add
      // item, header, three tags.
      List<JTBindableBaseAdapter.ItemModel> dest = new ArrayList<>();
      // 个性化标签
      CustomerTagGroup manualGroup = new CustomerTagGroup();
      parseGroupData(manualGroup, tagResp.manualGroupName, tagResp.manualLabels);
      dest.add(manualGroup);
      // The manual header is added even when it has no tags. With no automatic tags the list ends
      // at the add item.
      if (!ArrayUtils.isEmpty(tagResp.manualLabels)) {
        dest.addAll(convertData2Model(tagResp.manualLabels));
      }
      // 添加
      dest.add(addItem);
      // 系统标签
      if (!ArrayUtils.isEmpty(tagResp.automaticLabels)) {
        CustomerTagGroup automaticGroup = new CustomerTagGroup();
        parseGroupData(automaticGroup, tagResp.automaticGroupName, tagResp.automaticLabels);
        dest.add(automaticGroup);

        dest.addAll(convertData2Model(tagResp.automaticLabels));
      }

      return dest;
    }

    /**
     * Fills a header with its name and a new list that holds the raw CustomerTag objects, so the
     * header carries unwrapped tags while the flat list carries CustomerTagModel wrappers.
     */
    private void parseGroupData(CustomerTagGroup group, String name, List<CustomerTag> data) {
      group.groupName = name;
      int size = ArrayUtils.size(data);
      List labels = new ArrayList<>(size);
      for (int i = 0; i < size; i++) {
        labels.add(data.get(i));
      }
      group.labels = labels;
    }
  }
}
