/*
 * Renders one CheckableCustomerTag as a tag chip: it wires the row click, fills the label from the
 * wrapped CustomerTag, shows the add icon, hides the tag image and turns the checked flag into the
 * view's selected state. Background, text colour and icon are the same for every item; only the
 * text and the selected state change from row to row, so any checked look has to come from the
 * background's selected state.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.radar.entity.CustomerTag;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

public class CheckableCustomerTagBinder extends JTBindableBaseAdapter.JTBinder<CheckableCustomerTag> {
    @Inject
    public CheckableCustomerTagBinder(){}

    @Inject
    ImageLoader imageLoader;
    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_tag_addable;
    }

    @Override
    public void convert(BaseViewHolder holder, CheckableCustomerTag item) {
        // The layout's root view must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout itemView = (FrameLayout) holder.itemView;
        // Set again on every bind because a recycled holder would otherwise keep the listener
        // built for the item it showed earlier.
        itemView.setOnClickListener(new JTBindableBaseAdapter.JTBinder.BinderClickListener(holder,item));
        CustomerTag data = item.getData();
        int bgResId = R.drawable.public_selector_customer_tag_common;
        int colorResId = R.color.public_text_dark_secondary_666666;
        int iconResId = R.drawable.public_ic_tag_add_normal;

        TextView tagtv = holder.getView(R.id.tag);
        tagtv.setTextColor(ArmsUtils.getColor(tagtv.getContext(), colorResId));
        tagtv.setText(data.labelName);

        ImageView iconIV = holder.getView(R.id.iv_icon);
        iconIV.setImageResource(iconResId);

        ImageView tagIconIV = holder.getView(R.id.iv_tagIcon);
        ViewUtils.gone(tagIconIV);

        itemView.setBackgroundResource(bgResId);
        itemView.setSelected(item.isChecked());
    }
}
