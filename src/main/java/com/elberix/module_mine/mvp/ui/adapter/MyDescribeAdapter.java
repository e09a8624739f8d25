/*
 * Lists description template groups by name, marks the one at mCurrent as selected, and returns
 * that template from getCurrentItem.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.module_mine.R;
import com.elberix.module_mine.mvp.model.entity.DescTemplate;

import java.util.List;

/**
 * 个人描述模板<br/>
 */
public class MyDescribeAdapter extends JTBaseQuickAdapter<DescTemplate, BaseViewHolder> {

    /**
     * Starts at 0, so the first template counts as chosen before any setCurrent call.
     */
    private int mCurrent = 0;

    public MyDescribeAdapter(@Nullable List<DescTemplate> data) {
        super(R.layout.mine_item_desc_template, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DescTemplate item) {
        helper.setText(R.id.tv_desc_name, item.groupName);

        // Only the name view gets the selected state, not the whole row.
        helper.getView(R.id.tv_desc_name).setSelected(mCurrent == helper.getAdapterPosition());
    }

    public void setCurrent(int current) {
        mCurrent = current;
        notifyDataSetChanged();
    }

    public DescTemplate getCurrentItem() {
        // Throws IndexOutOfBoundsException when the list is empty or mCurrent is past its end.
        return mData.get(mCurrent);
    }
}
