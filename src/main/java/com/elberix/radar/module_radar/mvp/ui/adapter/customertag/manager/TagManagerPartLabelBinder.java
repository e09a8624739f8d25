/*
 * Binds one tag-manager label row. The label text comes from the item's data, and the description
 * line and a gap view swap visibility so that exactly one of the two is shown.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

public class TagManagerPartLabelBinder extends JTBindableBaseAdapter.JTBinder<TagManagerPartLabel> {

    @Inject
    public TagManagerPartLabelBinder() {
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_tag_manager_part_label;
    }

    @Override
    public void convert(BaseViewHolder helper, TagManagerPartLabel item) {
        helper.<TextView>getView(R.id.tv_manual_label).setText(item.getData());
        TextView manualDesc = helper.getView(R.id.tv_manual_desc);
        manualDesc.setText(item.desc);
        // An empty or null desc hides the description and shows the gap, which keeps the row's
        // spacing. A non-empty desc does the reverse.
        boolean isEmptyDesc = StringUtils.isNullOrEmpty(item.desc);
        ViewUtils.setVisibility(isEmptyDesc ? View.GONE : View.VISIBLE, manualDesc);
        ViewUtils.setVisibility(isEmptyDesc ? View.VISIBLE : View.GONE, helper.getView(R.id.gap));
    }
}
