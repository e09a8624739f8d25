/*
 * Shows a list of strings, one per row of the school-select layout, by writing each string into
 * the row's school-name text view.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.module_mine.R;

import java.util.List;

/**
 * 学校搜索结果: one university name a row.
 */
public class SchoolSelectAdapter extends JTBaseQuickAdapter<String, BaseViewHolder> {

    public SchoolSelectAdapter(@Nullable List<String> data) {
        super(R.layout.mine_item_school_select, data);
    }

    /**
     * Runs for each bound row and shows the string exactly as stored; trimming or highlighting has
     * to happen before the list is passed in.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_school_name, item);
    }
}
