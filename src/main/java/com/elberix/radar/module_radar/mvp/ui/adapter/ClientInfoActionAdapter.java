/*
 * Binds action entries into rows of one layout. Each row shows the action's name with its icon
 * drawn to the left of the text, plus a description. Only the first row gets a 12dp left margin.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

public class ClientInfoActionAdapter extends JTRecyclerAdapter<IAction> {

    @Inject
    public ClientInfoActionAdapter(LayoutHelper layoutHelper) {
        super(layoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_client_info_actions;
    }

    @Override
    protected void bindView(JTViewHolder holder, IAction item, int position) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Holders are recycled, so the margin is set in both branches; without the else, a holder
        // that once showed position 0 would keep 12dp at any later position.
        if (position == 0) {
            layoutParams.leftMargin = ArmsUtils.dip2px(holder.getContext(), 12);
        } else {
            layoutParams.leftMargin = 0;
        }
        holder.itemView.setLayoutParams(layoutParams);
        TextView tvAction = (TextView) holder.get(R.id.actionName);
        tvAction.setText(item.getAction());
        // getIcon is used as a drawable resource id placed to the left of the text; an id of 0
        // leaves that side empty.
        tvAction.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
        TextView tvDesc = (TextView) holder.get(R.id.actionDesc);
        tvDesc.setText(item.getDesc());
    }
}
