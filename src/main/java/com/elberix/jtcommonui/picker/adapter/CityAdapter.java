/*
 * Shows cities as list rows, one per Region, giving each row the region's name and a selected
 * state taken from its checked flag.
 */
package com.elberix.jtcommonui.picker.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.jtcommonui.picker.Region;

import java.util.Collections;

public class CityAdapter extends JTBaseQuickAdapter<Region,BaseViewHolder> {

    public CityAdapter() {
        // Begins with no items; rows only appear once data is set.
        super(R.layout.public_item_region, Collections.emptyList());
    }

    @Override
    protected void convert(BaseViewHolder helper, Region item) {
        helper.setText(R.id.tv_region,item.name);
        View viewById = helper.getView(R.id.tv_region);
        viewById.setSelected(item.checked);
    }
}
