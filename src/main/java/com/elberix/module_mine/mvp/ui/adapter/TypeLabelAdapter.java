/*
 * Shows label templates as choices and marks as checked those whose content matches an entry in a
 * separate contains list. Each bind recomputes the checked flag for its position into a
 * SparseBooleanArray and selects the text view when checked. Only unchecked items get a click
 * listener, which reports the position to onItemCheckedListener. setContains replaces that list
 * and rebinds everything, so the checked marks follow it.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.module_mine.R;
import com.elberix.module_mine.mvp.model.entity.LabelTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签
 *
 */
public class TypeLabelAdapter extends JTBaseQuickAdapter<LabelTemplate.ContentList, BaseViewHolder> {
    /**
     * Starts empty, so nothing is checked until setContains is called.
     */
    private List<LabelTemplate.ContentList> mContains = new ArrayList<>();
    /**
     * Keyed by adapter position and rewritten on every bind, so it holds flags only for rows bound
     * so far.
     */
    private SparseBooleanArray mSelectedPositions;
    private onItemCheckedListener mItemCheckedListener;

    public TypeLabelAdapter(@Nullable List<LabelTemplate.ContentList> data) {
        super(R.layout.mine_item_type_label, data);
        mSelectedPositions = new SparseBooleanArray();
    }

    public void setContains(List<LabelTemplate.ContentList> contains) {
        // Keeps the given list itself, so later changes to it show up on the next rebind.
        mContains = contains;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, LabelTemplate.ContentList item) {
        helper.setText(R.id.tv_name, item.content);
        final int position = helper.getAdapterPosition();
        if (isContain(item)) {
            setItemChecked(position, true);
        } else {
            setItemChecked(position, false);
        }
        TextView tvName = helper.getView(R.id.tv_name);
        if (isItemChecked(position)) {
            tvName.setSelected(true);
            // Checked items lose their listener, so a chosen label cannot be picked again here;
            // setting null also clears a listener left on a recycled view.
            helper.itemView.setOnClickListener(null);
        } else {
            tvName.setSelected(false);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mItemCheckedListener) {
                        mItemCheckedListener.onItemChecked(TypeLabelAdapter.this, helper.itemView, position);
                    }
                }
            });
        }
    }

    private boolean isContain(LabelTemplate.ContentList bean) {
        boolean result = false;
        for (LabelTemplate.ContentList item : mContains) {
            // Matches by content text, not by identity, so any template whose content equals a
            // contained one is checked.
            if (item.content.equals(bean.content)) {
                result = true;
                break;
            }
        }
        return result;
    }

    private void setItemChecked(int position, boolean checked) {
        mSelectedPositions.put(position, checked);
    }

    public boolean isItemChecked(int position) {
        // A position never bound reads as false.
        return mSelectedPositions.get(position);
    }

    public void setOnItemCheckedListener(onItemCheckedListener itemCheckedListener) {
        mItemCheckedListener = itemCheckedListener;
    }

    public interface onItemCheckedListener {
        void onItemChecked(BaseQuickAdapter adapter, View view, int position);
    }
}
