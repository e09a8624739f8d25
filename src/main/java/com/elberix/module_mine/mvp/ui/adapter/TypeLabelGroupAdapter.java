/*
 * Shows a list of label groups, each row with its group name and a nested, wrapping grid of that
 * group's labels drawn by a TypeLabelAdapter. Labels set through setTotalLabels are reduced to
 * their names, wrapped as ContentList entries and passed to every inner grid through setContains.
 * A check in any inner grid is forwarded to the outer listener, together with the ContentList
 * entry at that index in the row's group.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.jtcommonui.widgets.WrapRecyclerView;
import com.elberix.module_mine.R;
import com.elberix.module_mine.mvp.model.entity.LabelTemplate;

import java.util.ArrayList;
import java.util.List;

public class TypeLabelGroupAdapter extends JTBaseQuickAdapter<LabelTemplate, BaseViewHolder> {
    private OnGroupItemClickListener mListener;
    /**
     * Starts as an empty list so convert can run before setTotalLabels is called. setTotalLabels
     * stores the caller's list as given, so passing null would make the isEmpty check in convert
     * throw.
     */
    private List<LabelVO> mTotalLabels = new ArrayList<>();

    public void setOnGroupItemListener(OnGroupItemClickListener listener) {
        this.mListener = listener;
    }

    public TypeLabelGroupAdapter(@Nullable List<LabelTemplate> data) {
        super(R.layout.mine_item_type_label_group, data);
    }

    public void setTotalLabels(List<LabelVO> data) {
        mTotalLabels = data;
        // Rebinds every visible row, so each inner grid is rebuilt against the new label list.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelTemplate item) {

        helper.setText(R.id.tv_type_name, item.groupName);
        WrapRecyclerView rv_labels = (WrapRecyclerView) helper.getView(R.id.rv_type_label);
        // A new layout manager and inner adapter are made on each bind. Labels run left to right
        // and wrap onto new lines when a row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        ArmsUtils.configRecyclerView(rv_labels, flexboxLayoutManager);

        TypeLabelAdapter typeLabelAdapter = new TypeLabelAdapter(item.contentList);
        List<LabelTemplate.ContentList> finalContentList = new ArrayList<>();
        if (!mTotalLabels.isEmpty()) {
            for (LabelVO totalLabel : mTotalLabels) {
                // Only the label name is copied; every other field of the new entry keeps its
                // default.
                LabelTemplate.ContentList contentList = new LabelTemplate.ContentList();
                contentList.content = totalLabel.labelName;
                finalContentList.add(contentList);
            }
        }
        typeLabelAdapter.setContains(finalContentList);
        typeLabelAdapter.setOnItemCheckedListener(new TypeLabelAdapter.onItemCheckedListener() {
            @Override
            public void onItemChecked(BaseQuickAdapter adapter, View view, int position) {
                if (mListener != null) {
                    List<LabelTemplate.ContentList> labels;
                    // The group is looked up from the row's adapter position at click time rather
                    // than from the bound item. The inner position indexes that group's
                    // contentList, so for position 2 the listener gets the group's third entry.
                    labels = mData.get(helper.getAdapterPosition()).contentList;
                    mListener.onGroupItemClick(adapter, view, position, labels.get(position));
                }
            }
        });
        rv_labels.setAdapter(typeLabelAdapter);
    }

    /**
     * Reports a label check with the inner adapter, the clicked view, the index within the group
     * and the matching entry.
     */
    public interface OnGroupItemClickListener {
        void onGroupItemClick(BaseQuickAdapter adapter, View view, int position, LabelTemplate.ContentList data);
    }

}
