/*
 * Binds a tag group title row from a CustomerTagGroupModel: showTopDivider decides whether the top
 * divider is shown and how far the group name sits from the top of the row.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

public class CustomerTagGroupBinder extends JTBindableBaseAdapter.JTBinder<CustomerTagGroupModel> {
    @Inject
    public CustomerTagGroupBinder(){}

    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_group;
    }

    @Override
    public void convert(BaseViewHolder holder, CustomerTagGroupModel item) {
        View divider = holder.getView(R.id.divider_top);
        // Both branches are needed because a recycled row may still carry the divider state of the
        // item it showed before.
        if(item.showTopDivider){
            ViewUtils.visible(divider);
        } else {
            ViewUtils.gone(divider);
        }
        TextView groupName = holder.getView(R.id.tv_groupName);
        groupName.setText(item.tagGroup.groupName);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)groupName.getLayoutParams();
        // 18 when the divider shows and 8 when it does not, each passed through ArmsUtils.dip2px
        // with the label's context.
        lp.topMargin = ArmsUtils.dip2px(groupName.getContext(),item.showTopDivider? 18 : 8);
    }
}
