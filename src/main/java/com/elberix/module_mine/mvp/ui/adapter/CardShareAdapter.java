/*
 * Lists share scenes by name and marks the row at index mCurrent as selected, so the row layout
 * can style the chosen scene.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.module_mine.R;
import com.elberix.module_mine.mvp.model.entity.CardShareEntity;

import java.util.List;

/**
 * 分享类型选择<br/>
 */
public class CardShareAdapter extends BaseQuickAdapter<CardShareEntity, BaseViewHolder> {

    /**
     * Index of the selected scene; it starts at the first row.
     */
    private int mCurrent = 0;

    public CardShareAdapter(@Nullable List<CardShareEntity> data) {
        super(R.layout.mine_item_card_share, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardShareEntity item) {
        helper.setText(R.id.tv_name, item.sceneName);
        // Both branches set the state, because a recycled row may still carry selection from
        // another item.
        if (helper.getAdapterPosition() == mCurrent) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }

    /**
     * There is no bounds check, so an index outside the list leaves no row selected. Every row is
     * rebound so both the old and the new choice refresh.
     */
    public void setCurrent(int current) {
        mCurrent = current;
        notifyDataSetChanged();
    }
}
