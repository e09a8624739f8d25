/*
 * Binds each CheckableData wrapping a useful-expression category. It shows the group name and
 * mirrors the checked flag onto the selected state of both the text and the indicator view. Every
 * position returns the same layout id as its view type, so all rows share one layout.
 */
package com.elberix.im.module_im.mvp.ui.adapter;

import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.commonsdk.entity.CheckableData;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.mvp.model.entity.UsefulExpressionCategory;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;

public class UsefulExpressionCategoryAdapter extends JTRecyclerAdapter<CheckableData< UsefulExpressionCategory>> {

    public UsefulExpressionCategoryAdapter(LayoutHelper helper) {
        super(helper);
    }

    @Override
    public int getItemViewType(int position) {
        // The same layout id is returned for every position, so this adapter has a single view
        // type.
        return R.layout.im_useful_expression_item_category;
    }

    @Override
    protected void bindView(JTViewHolder holder, CheckableData< UsefulExpressionCategory> categoryCheckableData, int position) {
        TextView textView =  holder.get(R.id.tv_category);
        textView.setText(categoryCheckableData.getData().getGroupName());
        textView.setSelected(categoryCheckableData.isChecked());
        holder.get(R.id.v_indicator).setSelected(categoryCheckableData.isChecked());
    }
}
