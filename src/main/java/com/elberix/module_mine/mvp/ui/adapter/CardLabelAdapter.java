/*
 * Shows each personal label as one row holding only the label's name.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.module_mine.R;

import java.util.List;

/**
 * 名片个人标签<br/>
 */
public class CardLabelAdapter extends JTBaseQuickAdapter<LabelVO, BaseViewHolder> {

    /**
     * The list goes straight to the base adapter with the label row layout.
     */
    public CardLabelAdapter(@Nullable List<LabelVO> data) {
        super(R.layout.mine_item_card_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelVO item) {
        helper.setText(R.id.tv_name, item.labelName);
    }
}
