/*
 * Binds a description row by putting the item's string resource into the row's root TextView and
 * forcing the row onto its own flex line.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

public class CustomerTagDescBinder extends JTBindableBaseAdapter.JTBinder<CustomerTagDesc> {

    @Inject
    public CustomerTagDescBinder() {
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_desc;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CustomerTagDesc data) {
        // The cast requires the list to use FlexboxLayoutManager. setWrapBefore(true) starts a new
        // line, so the text is never placed beside the tags before it.
        FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) baseViewHolder.itemView.getLayoutParams();
        layoutParams.setWrapBefore(true);

        TextView tv = (TextView) baseViewHolder.itemView;
        // desc is a resource id, so setText resolves it; an id that is not a string resource
        // throws Resources.NotFoundException.
        tv.setText(data.desc);
    }
}
