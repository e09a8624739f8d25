package com.elberix.im.module_im.mvp.ui.adapter;

import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.im.module_im.R;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;

/**
 * Shows each UsefulExpression's text in tv_content. Every row reports the same layout id as its
 * view type.
 */
public class UsefulExpressionContentAdapter extends JTRecyclerAdapter<UsefulExpression> {

    public UsefulExpressionContentAdapter(LayoutHelper helper) {
        super(helper);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.im_useful_expression_item_content;
    }

    @Override
    protected void bindView(JTViewHolder holder, UsefulExpression usefulExpression, int position) {
        TextView textView =  holder.get(R.id.tv_content);
        textView.setText(usefulExpression.getExpression());
    }
}
