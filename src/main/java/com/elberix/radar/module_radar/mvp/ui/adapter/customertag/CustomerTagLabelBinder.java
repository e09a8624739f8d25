/*
 * Binds a tag group heading. It writes CustomerTagGroup.groupName into the row's root TextView and
 * breaks the flex line before it, so each group's tags start below its name.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.model.entity.CustomerTagGroup;

import javax.inject.Inject;

public class CustomerTagLabelBinder extends JTBindableBaseAdapter.JTBinder<CustomerTagGroup> {
    @Inject
    public CustomerTagLabelBinder() {
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_label;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CustomerTagGroup data) {
        // This throws ClassCastException unless the list uses FlexboxLayoutManager. Wrap-before is
        // set on every bind, so a reused row always starts a new line.
        FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) baseViewHolder.itemView.getLayoutParams();
        layoutParams.setWrapBefore(true);

        TextView tv = (TextView) baseViewHolder.itemView;
        // A null groupName shows empty text.
        tv.setText(data.groupName);
    }
}
