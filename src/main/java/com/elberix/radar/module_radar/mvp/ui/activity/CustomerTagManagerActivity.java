/*
 * Screen for editing a customer's tags, shown as one RecyclerView whose rows are several item
 * models, each drawn by its own injected binder. The presenter loads the rows and is told about
 * selections. The activity keeps the selected-tag region, which runs from just after the
 * presenter's part-1 label item to just before its create-tag item, in step with the checkable tag
 * rows. Selected tags of type 2 go at the front of that region and cannot be dragged; the others
 * go at the back and can be reordered among themselves by drag. getSelectedCustomerTag reads the
 * chosen tags back from the adapter in their current list order.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.CustomerTag;
import com.elberix.commonservice.radar.entity.UserInfoData;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter.ItemModel;
import com.elberix.jtcommonui.adapter.listener.ItemTouchHelperCallback;
import com.elberix.jtcommonui.adapter.listener.ItemTouchMoveListener;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.CustomLabelDialog;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.CustomerTagManagerComponent;
import com.elberix.radar.module_radar.di.component.DaggerCustomerTagManagerComponent;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagManagerContract;
import com.elberix.radar.module_radar.mvp.presenter.CustomerTagManagerPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CheckableCustomerTag;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CheckableCustomerTagBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CreateCustomerTag;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CreateCustomerTagBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerInfoBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerTagGroupBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerTagGroupModel;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.DeletableCustomerTag;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.DeletableCustomerTagBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.TagManagerPartLabelBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/radar/crm/CUSTOMER_TAG_MANAGER", name = "客户标签管理")
public class CustomerTagManagerActivity extends JTBaseActivity<CustomerTagManagerPresenter>
                                       implements CustomerTagManagerContract.View {

    @BindView(R2.id.rv_list)
    RecyclerView rvList;

    @Inject
    RecyclerView.LayoutManager customerTagManager;

    @Inject
    CustomerTagGroupBinder tagGroupBinder;

    @Inject
    DeletableCustomerTagBinder deleteTagBinder;

    @Inject
    CheckableCustomerTagBinder addTagBinder;
    @Inject
    CustomerInfoBinder customerInfoBinder;
    @Inject
    TagManagerPartLabelBinder partLabelBinder;
    @Inject
    CreateCustomerTagBinder createBinder;
    @Inject
    JTBindableBaseAdapter<ItemModel> adapter;

    @Inject
    ImageLoader imageLoader;

    /**
     * Filled by ARouter from the "DATA" intent extra during setupActivityComponent; its userInfo
     * becomes info.
     */
    @Autowired(name = "DATA")
    UserInfoData data;

    /**
     * Customer whose tags are edited. getData and getCustomerUserId read it, so it must be set
     * before the presenter calls them.
     */
    ClientClueInfo info;

    CustomerTagManagerComponent component;

    /**
     * Dagger injection runs first, then ARouter injection. Only after that can info be read,
     * because data is unset until ARouter has filled it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        component = DaggerCustomerTagManagerComponent.builder().appComponent(appComponent).view(this).build();
        component.inject(this);
        ARouter.getInstance().inject(this);
        info = data.userInfo;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.radar_activity_customer_tag_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar's save action reports an analytics event and then hands off to the
        // presenter.
        setToolbarRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceManager.getInstance().getEventReporter().reportEvent("CustomerTagSave");

                mPresenter.saveData();
            }
        });

        // All binders are registered, and given their click listeners, before the adapter is
        // attached to the list.
        adapter.registerViewBinder(tagGroupBinder);
        deleteTagBinder.setOnItemClickListener(new DeletableTagListener());
        adapter.registerViewBinder(deleteTagBinder);
        addTagBinder.setOnItemClickListener(new CheckTagListener());
        adapter.registerViewBinder(addTagBinder);
        adapter.registerViewBinder(customerInfoBinder);
        adapter.registerViewBinder(partLabelBinder);
        // Tapping the create row opens a label-input dialog. The entered text is reported and
        // passed to mPresenter.createCustomerTag.
        createBinder.setOnItemClickListener(new JTBindableBaseAdapter.OnItemClickListener<CreateCustomerTag>() {
            @Override
            public void onClick(BaseViewHolder helper, CreateCustomerTag data) {
                CustomLabelDialog createLabelDialog = new CustomLabelDialog(mContext, 16);
                createLabelDialog.setCustomLabelCallback(new CustomLabelDialog.onCustomLabelCallback() {
                    @Override
                    public void onCallbackLabel(String s) {
                        ServiceManager.getInstance().getEventReporter().reportEvent("CustomerTagCustomize");

                        mPresenter.createCustomerTag(s);
                    }
                });
                createLabelDialog.show();
            }
        });
        adapter.registerViewBinder(createBinder);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(customerTagManager);
        CustomerTagMoveListener moveListener = new CustomerTagMoveListener();
        // Drag is allowed in all four directions only for a DeletableCustomerTag whose tag type is
        // not 2; every other row gets 0. Swipe flags are always 0, so no row can be swiped away.
        ItemTouchHelper ithHelper = new ItemTouchHelper(new ItemTouchHelperCallback(moveListener) {
            private int flag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                ItemModel itemModel = adapter.getItem(viewHolder.getAdapterPosition());
                int drag = itemModel instanceof DeletableCustomerTag && ((DeletableCustomerTag) itemModel).tag.type != 2 ? flag : 0;
                return makeMovementFlags(drag, 0);
            }
        });

        ithHelper.attachToRecyclerView(rvList);

        // Loading starts last, once the list is wired, because refreshData appends results
        // straight into the adapter.
        mPresenter.loadData();
    }

    @Override
    public ClientClueInfo getData() {
        return info;
    }

    @Override
    public String getCustomerUserId() {
        return info.userId;
    }

    /**
     * Appends rather than replaces, so repeated calls add to the rows already shown.
     */
    @Override
    public void refreshData(List<ItemModel> itemModelList) {
        adapter.addData(itemModelList);
    }

    /**
     * Adds tag to the selected region, then walks the CheckableCustomerTag rows in order. A row
     * with the same groupId and labelId as addTag is redrawn and the scan stops. Otherwise, the
     * first row whose type is not 1 gets addTag inserted one position before it, clamped at 0, and
     * the scan stops. Type-1 rows that don't match are passed over, and if no row qualifies,
     * nothing is inserted.
     */
    @Override
    public void onTagCreated(DeletableCustomerTag tag, CheckableCustomerTag addTag) {
        selectTag(tag, null);
        List<ItemModel> itemModelList = adapter.getData();
        for (int i = 0, size = ArrayUtils.size(itemModelList); i < size; i++) {
            ItemModel itemModel = itemModelList.get(i);
            if (itemModel instanceof CheckableCustomerTag) {
                CustomerTag customerTag = ((CheckableCustomerTag) itemModel).getData();
                if (StringUtils.equal(addTag.getData().groupId, customerTag.groupId) && StringUtils.equal(addTag.getData().labelId, customerTag.labelId)) {
                    adapter.notifyItemChanged(i);
                    return;
                } else if (customerTag.type != 1) {
                    // Example: non-matching checkable rows at 10 and 11 of type 1 and at 12 of
                    // type 3 stop the scan at i = 12, so addTag goes in at 11, ahead of the type-1
                    // row there.
                    int index = i - 1;
                    index = index < 0 ? 0 : index;
                    adapter.addData(index, addTag);
                    return;
                }
            }
        }
    }

    /**
     * Adds tag to the selected region. It then gives a top divider to the first tag group, at or
     * after the part-2 label, that still lacks one, and inserts addTags right after the part-2
     * label.
     */
    @Override
    public void onTagCreated(DeletableCustomerTag tag, List<ItemModel> addTags) {
        selectTag(tag, null);
        int position = adapter.getData().indexOf(mPresenter.getPart2LabelItem());
        for (int i = position, size = ArrayUtils.size(adapter.getData()); i < size; i++) {
            ItemModel itemModel = adapter.getData().get(i);
            if (itemModel instanceof CustomerTagGroupModel) {
                CustomerTagGroupModel customerTagGroupModel = (CustomerTagGroupModel) itemModel;
                if (!customerTagGroupModel.showTopDivider) {
                    customerTagGroupModel.showTopDivider = true;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

        // The +1 puts the new rows directly below the part-2 label, in the order they were given.
        adapter.addData(adapter.getData().indexOf(mPresenter.getPart2LabelItem()) + 1, addTags);
    }

    /**
     * Type-2 tags go first in the selected region, directly after the part-1 label; all others go
     * last, just before the create item. Example: with the part-1 label at 1 and the create item
     * at 5, a type-2 tag lands at 2, and any other tag lands at 5, pushing the create item to 6.
     * tag, when given, is redrawn if it is still in the list.
     */
    @Override
    public void selectTag(DeletableCustomerTag selectTag, CheckableCustomerTag tag) {
        if (selectTag.tag.type == 2) {
            adapter.addData(findCustomerTagsStart(), selectTag);
        } else {
            adapter.addData(findCustomerTagsEnd(), selectTag);
        }

        if (tag != null) {
            int position = adapter.getData().indexOf(tag);
            if (position >= 0) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * If the part-1 label is absent, indexOf returns -1 and this method returns 0.
     */
    private int findCustomerTagsStart() {
        return adapter.getData().indexOf(mPresenter.getPart1LabelItem()) + 1;
    }

    /**
     * The create item's current index is the insertion point, so new tags land just above it.
     */
    private int findCustomerTagsEnd() {
        return adapter.getData().indexOf(mPresenter.getCreateCustomerTagItem());
    }

    /**
     * Order follows the adapter, so drag reordering and the type-2-first placement carry into the
     * returned list. The list is empty when nothing is selected.
     */
    @Override
    public List<CustomerTag> getSelectedCustomerTag() {
        List<CustomerTag> cts = new ArrayList<>();
        List<ItemModel> adapterDatas = adapter.getData();
        for (int i = 0, size = ArrayUtils.size(adapterDatas); i < size; i++) {
            ItemModel itemModel = adapterDatas.get(i);
            if (itemModel instanceof DeletableCustomerTag) {
                cts.add(((DeletableCustomerTag) itemModel).tag);
            }
        }

        return cts;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ServiceManager.getInstance().getEventReporter().reportEvent("CustomerTagBack");
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Removing a selected tag drops its row, then unchecks the first checkable row with the same
     * groupId and labelId. The scan starts two rows past the region start, which
     * findCustomerTagsStart computes after the removal.
     */
    private class DeletableTagListener implements JTBindableBaseAdapter.OnItemClickListener<DeletableCustomerTag> {

        @Override
        public void onClick(BaseViewHolder helper, DeletableCustomerTag entity) {
            int position = adapter.getData().indexOf(entity);
            if (position >= 0) {
                adapter.remove(position);
            }
            List<ItemModel> itemModelList = adapter.getData();
            for (int i = findCustomerTagsStart() + 2, size = ArrayUtils.size(itemModelList); i < size; i++) {
                ItemModel itemModel = itemModelList.get(i);
                if (itemModel instanceof CheckableCustomerTag) {
                    CheckableCustomerTag checkableCustomerTag = (CheckableCustomerTag) itemModel;
                    CustomerTag customerTag = checkableCustomerTag.getData();
                    if (customerTag != null && StringUtils.equal(customerTag.groupId, entity.tag.groupId) && StringUtils.equal(customerTag.labelId, entity.tag.labelId)) {
                        checkableCustomerTag.setChecked(false);
                        adapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Only an unchecked row reacts; clicking a checked row does nothing. Unselecting goes through
     * DeletableTagListener, which clears the check.
     */
    private class CheckTagListener implements JTBindableBaseAdapter.OnItemClickListener<CheckableCustomerTag> {

        @Override
        public void onClick(BaseViewHolder helper, CheckableCustomerTag entity) {
            if (!entity.isChecked()) {
                entity.setChecked(true);
                adapter.notifyItemChanged(helper.getAdapterPosition());
                CustomerTag customerTag = entity.getData();
                // The selected row wraps the same CustomerTag, so DeletableTagListener can later
                // find this checkable row by groupId and labelId.
                DeletableCustomerTag deletableCustomerTag = new DeletableCustomerTag(customerTag);
                int position;
                if (customerTag.type == 2) {
                    position = findCustomerTagsStart();
                } else {
                    position = findCustomerTagsEnd();
                }

                adapter.addData(position, deletableCustomerTag);
                mPresenter.onSelectedTag(entity);
            }
        }
    }

    /**
     * Lets a drag move a row only when both the dragged row and the row under it are
     * DeletableCustomerTags whose type is not 2. Returning false leaves the list unchanged, so
     * these tags cannot be dragged past type-2 tags or onto any other kind of row.
     */
    private class CustomerTagMoveListener implements ItemTouchMoveListener {

        @Override
        public boolean onItemMove(int srcPosition, int targetPosition) {
            List<ItemModel> itemModelList = adapter.getData();

            ItemModel srcItemModel = adapter.getItem(srcPosition);
            ItemModel targetItemModel = adapter.getItem(targetPosition);

            if (srcItemModel instanceof DeletableCustomerTag && ((DeletableCustomerTag) srcItemModel).tag.type != 2) {
                if (targetItemModel instanceof DeletableCustomerTag && ((DeletableCustomerTag) targetItemModel).tag.type != 2) {
                    moveItem(itemModelList, srcPosition, targetPosition);
                    // The data list is changed first and the move is announced afterwards, so the
                    // adapter's items match what the view shows.
                    adapter.notifyItemMoved(srcPosition, targetPosition);

                    return true;
                }
            }
            return false;
        }

        /**
         * 将集合中的元素从源索引移动到目标索引
         *
         * @param from 源索引
         * @param to   目标索引
         */
        private void moveItem(List list, int from, int to) {
            // Adjacent swaps shift the element one step at a time. Example: moving from 2 to 5
            // swaps (2,3), (3,4) and (4,5), so the item ends at 5 and the items that were at 3 to
            // 5 each move up by one. If from equals to, nothing changes.
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(list, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(list, i, i - 1);
                }
            }
        }
    }
}
