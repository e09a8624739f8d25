package com.elberix.im.module_im.mvp.ui.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.im.module_im.R;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;

/**
 * Adapter with Void items, whose rows all use the customize layout. bindView binds nothing, so
 * each row shows only what that layout itself contains.
 */
public class UsefulExpressionCustomizeAdapter extends JTRecyclerAdapter<Void> {

    public UsefulExpressionCustomizeAdapter(LayoutHelper helper) {
        super(helper);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.im_useful_expression_item_customize;
    }

    @Override
    protected void bindView(JTViewHolder holder, Void obj, int position) {
    }
}
