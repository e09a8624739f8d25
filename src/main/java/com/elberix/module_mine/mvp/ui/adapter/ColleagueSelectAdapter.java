/*
 * Turns a list of plain strings into rows of the colleague-select layout. The list given to the
 * constructor is the adapter's data.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.module_mine.R;

import java.util.List;

/**
 * 选择同事: one department or colleague name a row.
 */
public class ColleagueSelectAdapter extends JTBaseQuickAdapter<String, BaseViewHolder> {

    public ColleagueSelectAdapter(@Nullable List<String> data) {
        super(R.layout.mine_item_colleague_select, data);
    }

    /**
     * Runs for each bound row and writes that position's string into the name view unchanged, so
     * any formatting must be done before the list is handed in.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_colleague_name, item);
    }
}
