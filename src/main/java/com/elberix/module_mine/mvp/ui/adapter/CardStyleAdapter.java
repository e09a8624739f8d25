/*
 * Shows card template choices, each with a name and an icon. The row at mCurrent is marked
 * selected, and only the last row gets an extra 12 dp right margin.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.module_mine.R;
import com.elberix.module_mine.mvp.model.entity.CardStyleType;

import java.util.List;

/**
 * 名片模板更换<br/>
 */
public class CardStyleAdapter extends BaseQuickAdapter<CardStyleType, BaseViewHolder> {

    /**
     * Index of the chosen template; 0 until setCurrent is called.
     */
    private int mCurrent = 0;

    public CardStyleAdapter(@Nullable List<CardStyleType> data) {
        super(R.layout.mine_item_card_style, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardStyleType item) {
        helper.setText(R.id.tv_style_name, item.name);
        helper.setImageResource(R.id.iv_style_icon, item.icon);

        int index = helper.getAdapterPosition();
        boolean select = index == mCurrent;
        helper.itemView.setSelected(select);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Other rows are reset to 0 because a recycled view may still have the last row's margin.
        // For example, with 5 templates only index 4 gets 12 dp.
        if (index == (getData().size() - 1)) {
            layoutParams.rightMargin = ArmsUtils.dip2px(mContext, 12.f);
        } else {
            layoutParams.rightMargin = 0;
        }

        // Setting the params again makes the view apply the changed margin.
        helper.itemView.setLayoutParams(layoutParams);
    }

    /**
     * Rebinds all rows so both the old and the new selection update.
     */
    public void setCurrent(int current) {
        mCurrent = current;
        notifyDataSetChanged();
    }
}
