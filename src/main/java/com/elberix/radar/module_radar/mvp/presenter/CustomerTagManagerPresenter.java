/*
 * Drives a screen for editing one customer's tags. loadData fetches the customer's current tags
 * and the tag library together, flattens them into one list of adapter items and hands that list
 * to the view. While the list is built, two maps keyed by tag name are filled: customerTags for
 * library checkboxes and selection for chosen tags. onSelectedTag and createCustomerTag read and
 * update these maps, so they rely on loadData having finished. saveData sends the view's current
 * selection, merges it with the automatic tags, posts the result to the Weex service and closes
 * the screen.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.CustomerTag;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagManagerContract;
import com.elberix.radar.module_radar.mvp.model.entity.CustomerTagGroup;
import com.elberix.radar.module_radar.mvp.model.entity.CustomerTagResp;
import com.elberix.radar.module_radar.mvp.model.entity.req.CustomerTagManagerReq;
import com.elberix.radar.module_radar.mvp.model.entity.req.CustomerTagReq;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CheckableCustomerTag;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CreateCustomerTag;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerInfoModel;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerTagGroupModel;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.DeletableCustomerTag;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.TagManagerPartLabel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CustomerTagManagerPresenter extends BasePresenter<CustomerTagManagerContract.Model, CustomerTagManagerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Gson gson;

    /**
     * Keyed by labelName and filled only with type 1 tags; a later tag with the same name replaces
     * an earlier one, so two library groups holding the same name keep only the last.
     */
    private Map<String, CheckableCustomerTag> customerTags = new HashMap<>();// 标签库中的标签
    /**
     * Also keyed by labelName, and never cleared in this class; entries stay after the user
     * removes the tag in the view, which is why createCustomerTag checks the view before trusting
     * it.
     */
    private Map<String, CustomerTag> selection = new HashMap<>();// 已选择中的标签
    /**
     * Starts as an empty placeholder group with id "0" and is replaced by the library group with
     * groupId "0" when loadData finds one; CreatedTagSubscriber may insert it into the list, so it
     * must never be null.
     */
    private CustomerTagGroupModel manuallyTagGroup;// TA的手动标签
    /**
     * This and the next two fields hold the exact item instances placed in the list, so the view
     * can locate those rows through the getters below.
     */
    private TagManagerPartLabel part2LabelItem;// 标签库标识
    private TagManagerPartLabel part1LabelItem;// TA的手动标签
    private CreateCustomerTag createCustomerTagItem;
    /**
     * Refilled on each load and appended after the manual tags in saveData, so the refresh message
     * carries both kinds even though only manual tags are edited here.
     */
    private List<CustomerTag> automaticTags;// TA的自动标签，保存后一并通知刷新

    @Inject
    public CustomerTagManagerPresenter(CustomerTagManagerContract.Model model, CustomerTagManagerContract.View rootView) {
        super(model, rootView);
        // Sets the fallback group before any load, so a tag created when the library has no "0"
        // group still has a header to show under.
        manuallyTagGroup = generateDefaultManuallyGroup();
        automaticTags= new ArrayList<>();
    }

    private CustomerTagGroupModel generateDefaultManuallyGroup() {
        final CustomerTagGroup group = new CustomerTagGroup();
        group.groupId = "0";
        group.groupName = "我的标签";
        group.labels = new ArrayList<>();
        return new CustomerTagGroupModel(group);
    }

    /**
     * zip waits for both requests, so the parser runs only once both responses exist; a failure in
     * either goes to onError, which hides the loader. The requests and the parser run on the
     * computation scheduler, and results are delivered on the main thread.
     */
    public void loadData() {
        mRootView.showLoading();
        Observable.zip(mModel.queryCustomerAllTag(mRootView.getCustomerUserId()),
                mModel.queryCardCustomerTag(),
                new CustomerTagDataParser())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<JTBindableBaseAdapter.ItemModel>>(mErrorHandler) {
                    @Override
                    public void onNext(List<JTBindableBaseAdapter.ItemModel> models) {
                        mRootView.refreshData(models);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Produces rows in this order: customer header, "TA的手动标签" label, one deletable row per manual
     * tag, create button, "标签库" label, then for each non-empty library group a header followed by
     * one checkable row per tag. For example, manual tag A in group g1 and library group g1
     * holding A and B give A checked and B unchecked.
     */
    private class CustomerTagDataParser implements BiFunction<JTResp<CustomerTagResp>, JTResp<List<CustomerTagGroup>>, List<JTBindableBaseAdapter.ItemModel>> {
        @Override
        public List<JTBindableBaseAdapter.ItemModel> apply(JTResp<CustomerTagResp> resp, JTResp<List<CustomerTagGroup>> libraryResp) throws Exception {
            List<JTBindableBaseAdapter.ItemModel> allItem = new ArrayList<>();
            final ClientClueInfo customer = mRootView.getData();
            allItem.add(new CustomerInfoModel(customer));

            // “他”的手动标签
            TagManagerPartLabel part1Label = new TagManagerPartLabel("TA的手动标签");
            part1Label.desc = "长按拖动可以排序";
            // 1.1 他的手动标签列表
            allItem.add(part1LabelItem = part1Label);

            // A null data object throws here inside zip and reaches the subscriber's onError.
            CustomerTagResp manualTags = resp.getData();
            List<CustomerTag> tagList = manualTags.manualLabels;
            // Cleared first so that calling loadData again does not duplicate the automatic tags.
            automaticTags.clear();
            List<CustomerTag> automaticList = manualTags.automaticLabels;
            if (automaticList != null) {
                automaticTags.addAll(automaticList);
            }

            // Maps groupId to the labelIds of the customer's manual tags; matching on both keys
            // means an equal labelId in another group is not pre-checked.
            Map<String, Set<String>> managedLabels = new HashMap<>();
            List<DeletableCustomerTag> selectedTagList = new ArrayList<>(ArrayUtils.size(tagList));
            for (int i = 0, size = ArrayUtils.size(tagList); i < size; i++) {
                CustomerTag tag = tagList.get(i);
                selectedTagList.add(new DeletableCustomerTag(tag));

                Set<String> tagIds = managedLabels.get(tag.groupId);
                if (tagIds == null) {
                    tagIds = new HashSet<>();
                }
                tagIds.add(tag.labelId);
                // Putting the set back each time is harmless and covers the case where it was just
                // created.
                managedLabels.put(tag.groupId, tagIds);

                // Only type 1 tags become selectable by name; other manual tags are still shown as
                // deletable rows.
                if (tag.type == 1) {
                    selection.put(tag.labelName, tag);
                }
            }
            allItem.addAll(selectedTagList);

            // 1.2 添加手动标签按钮
            allItem.add(createCustomerTagItem = new CreateCustomerTag(null));
            // 2. 标签库
            TagManagerPartLabel part2Label = new TagManagerPartLabel("标签库");
            allItem.add(part2LabelItem = part2Label);
            // 2.1 标签库列表
            List<CustomerTagGroup> groupTagList = libraryResp.getData();
            List<JTBindableBaseAdapter.ItemModel> allGroupList = new ArrayList<>();
            for (int i = 0, groupSize = ArrayUtils.size(groupTagList); i < groupSize; i++) {
                CustomerTagGroup tagGroup = groupTagList.get(i);
                List<CustomerTag> labelTagList = tagGroup.labels;
                int labelSize = ArrayUtils.size(labelTagList);
                // True for every group after the first one actually added; skipped empty groups do
                // not count, so the first visible group never gets a divider.
                boolean hasTopDivider = allGroupList.size() > 0;

                CustomerTagGroupModel groupItem;
                // Group "0" is remembered even when it has no labels, so later created tags can be
                // shown under it.
                if (StringUtils.equal(tagGroup.groupId, "0")) { // "0" 表示手工标签
                    manuallyTagGroup = groupItem = new CustomerTagGroupModel(hasTopDivider, tagGroup);
                } else {
                    groupItem = new CustomerTagGroupModel(tagGroup);
                }
                // Empty groups add no header and no rows.
                if (labelSize > 0) {
                    groupItem.showTopDivider = hasTopDivider;
                    allGroupList.add(groupItem);

                    for (int j = 0; j < labelSize; j++) {
                        CustomerTag tag = labelTagList.get(j);
                        CheckableCustomerTag checkableTag = new CheckableCustomerTag(tag);

                        // A library tag starts checked when the customer already has a manual tag
                        // with the same groupId and labelId.
                        if (managedLabels.containsKey(tag.groupId)) {
                            Set<String> tagIds = managedLabels.get(tag.groupId);
                            if (tagIds != null) {
                                checkableTag.setChecked(tagIds.contains(tag.labelId));
                            }
                        }
                        allGroupList.add(checkableTag);
                        if (tag.type == 1) {
                            customerTags.put(tag.labelName, checkableTag);
                        }
                    }
                }
            }
            allItem.addAll(allGroupList);
            return allItem;
        }
    }

    /**
     * Records a library tag the user checked; only type 1 tags are kept, and unchecking does not
     * remove anything.
     */
    public void onSelectedTag(CheckableCustomerTag item) {
        if (item != null) {
            CustomerTag tag = item.getData();
            if (tag != null && tag.type == 1) {
                selection.put(tag.labelName, tag);
            }
        }
    }

    /**
     * Resolution order: empty text shows a toast; a name in selection that is also in the view's
     * selected list shows "已添加该标签"; a name in selection but gone from the view drops the stale
     * entry; a name matching a library tag checks it and passes it to the view without a request;
     * otherwise the server creates it. Example: "VIP" was removed in the view, then typed again,
     * so it is dropped from selection and re-added from customerTags.
     */
    public void createCustomerTag(String content) {
        if (StringUtils.isNullOrEmpty(content)) {
            mRootView.showToast("请输入标签内容");
            return;
        }
        CustomerTag tag = selection.get(content);
        if (tag != null) {
            if (isSelectedInView(content)) {
                mRootView.showToast("已添加该标签");
                return;
            }
            // Dropping the stale entry lets the library lookup below add the tag again.
            selection.remove(content);
        }

        CheckableCustomerTag checkableTag = customerTags.get(content);
        if (checkableTag != null) {
            checkableTag.setChecked(true);
            CustomerTag selectTag = checkableTag.getData();
            selection.put(selectTag.labelName, selectTag);

            mRootView.selectTag(new DeletableCustomerTag(selectTag), checkableTag);
            return;
        }
        mRootView.showLoading();
        CustomerTagReq req = new CustomerTagReq();
        req.labelName = content;
        // Matches the type 1 filter used to fill both maps, so the created tag is found by name
        // afterwards.
        req.labelType = 1;// 1 手动标签
        // No schedulers are set here, unlike loadData, so the subscriber runs on whatever thread
        // the model's observable emits on.
        mModel.createCustomerTag(req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CreatedTagSubscriber());
    }

    /**
     * Linear scan by labelName over the list the view currently shows, the only source that
     * reflects removals.
     */
    private boolean isSelectedInView(String labelName) {
        List<CustomerTag> current = mRootView.getSelectedCustomerTag();
        for (int i = 0, size = ArrayUtils.size(current); i < size; i++) {
            CustomerTag item = current.get(i);
            if (item != null && StringUtils.equal(item.labelName, labelName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a newly created tag to both maps and to the view; with null response data nothing
     * changes but the loader is still hidden.
     */
    private class CreatedTagSubscriber extends ErrorHandleSubscriber<JTResp<CustomerTag>> {
        public CreatedTagSubscriber() {
            super(mErrorHandler);
        }

        @Override
        public void onNext(JTResp<CustomerTag> resp) {
            CustomerTag tag = resp.getData();
            if (tag != null) {
                DeletableCustomerTag deleteTag = new DeletableCustomerTag(tag);
                CheckableCustomerTag checkableTag = new CheckableCustomerTag(tag);
                checkableTag.setChecked(true);// 新建标签默认选择

                // Must be read before the put below. Empty means no type 1 library tag has been
                // recorded, so the view is given the manual group header together with the new tag
                // instead of the tag alone.
                boolean customerIsEmpty = customerTags.isEmpty();

                customerTags.put(tag.labelName, checkableTag);
                selection.put(tag.labelName, tag);

                if (!customerIsEmpty) {
                    mRootView.onTagCreated(deleteTag, checkableTag);
                } else {
                    List<JTBindableBaseAdapter.ItemModel> itemList = new ArrayList<>(2);
                    itemList.add(manuallyTagGroup);
                    itemList.add(checkableTag);
                    mRootView.onTagCreated(deleteTag, itemList);
                }
            }
            mRootView.hideLoading();
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            mRootView.hideLoading();
        }
    }

    /**
     * Sends the view's selected list, not the selection map, so tags removed in the view are not
     * saved.
     */
    public void saveData() {
        mRootView.showLoading();
        List<CustomerTag> tagList = mRootView.getSelectedCustomerTag();

        CustomerTagManagerReq req = new CustomerTagManagerReq();
        req.customUserLabels = tagList;
        mModel.saveCustomerTagData(mRootView.getCustomerUserId(), req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {

                    @Override
                    public void onNext(JTResp<String> resp) {
                        mRootView.showToast("保存成功");
                        final ClientClueInfo clientClueInfo = mRootView.getData();
                        if (clientClueInfo != null) {
                            // Manual tags come first, then automatic ones; for example, 3 chosen
                            // and 2 automatic give a list of 5, written into the customer object
                            // and posted as a JSON tree.
                            int newSize = ArrayUtils.size(tagList) + ArrayUtils.size(automaticTags);
                            List<CustomerTag> newTagList = new ArrayList<>(newSize);
                            newTagList.addAll(tagList);
                            newTagList.addAll(automaticTags);
                            clientClueInfo.userLabelVOS = newTagList;
                            final JsonElement valueTree = gson.toJsonTree(clientClueInfo);
                            ServiceManager.getInstance().getWeexService()
                                    .postMessageToWeex("notifyRefreshCustomerTagsList", valueTree);
                        }

                        mRootView.hideLoading();
                        // The screen closes only on success; on error it stays open for another
                        // try.
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * This and the next two getters return null until the parser has run.
     */
    public TagManagerPartLabel getPart1LabelItem() {
        return part1LabelItem;
    }

    public CreateCustomerTag getCreateCustomerTagItem() {
        return createCustomerTagItem;
    }

    public TagManagerPartLabel getPart2LabelItem() {
        return part2LabelItem;
    }

    /**
     * Drops injected references when the presenter is destroyed; gson is left set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
