/*
 * Adapter for the footer row under a client's linked order. Each bound OrderEntity becomes one
 * line of text that joins its total count and total price, with only the price tinted in the
 * primary color. The injected LayoutHelper is passed straight to the JTRecyclerAdapter
 * constructor.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.order;

import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.binaryfork.spanny.Spanny;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.model.entity.OrderEntity;

import javax.inject.Inject;

/**
 * 客户关联订单footer
 */
public class ClientOrderFooter extends JTRecyclerAdapter<OrderEntity> {

    @Inject
    public ClientOrderFooter(LayoutHelper layoutHelper) {
        super(layoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same footer layout id as its view type, so all rows bound
        // here share one layout.
        return R.layout.radar_item_client_order_footer;
    }

    @Override
    protected void bindView(JTViewHolder holder, OrderEntity data, int position) {
        // Example: totalCount "3" and totalPrice "99" give "3，合计99", where only "99" carries the
        // color span; both values go through StringUtils.defaultString first.
        Spanny totalText = new Spanny()
                .append(StringUtils.defaultString(data.totalCount))
                .append("，合计")
                .append(StringUtils.defaultString(data.totalPrice), new ForegroundColorSpan(ArmsUtils.getColor(holder.getContext(), R.color.public_colorPrimary)));
        ((TextView) holder.get(R.id.tv_total)).setText(totalText);
    }
}
