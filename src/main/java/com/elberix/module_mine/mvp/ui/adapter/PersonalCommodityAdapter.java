/*
 * Binds each of the user's commodities to a row with image, name, price, creation time and a shelf
 * toggle button. It forwards four kinds of clicks (more, edit, shelf and the row itself) to one
 * ItemClickListener. The adapter is built through injection and starts with null data.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonservice.userinfo.bean.PersonalCommodity;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.module_mine.R;

import javax.inject.Inject;

/**
 * 我的商品
 *
 */
public class PersonalCommodityAdapter extends JTBaseQuickAdapter<PersonalCommodity, BaseViewHolder> {

    /**
     * Optional; every click does nothing while it is unset.
     */
    private ItemClickListener mListener;

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    @Inject
    public PersonalCommodityAdapter() {
        super(R.layout.mine_item_personal_commodity, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, PersonalCommodity item) {
        ImageView imageView = helper.getView(R.id.iv_goods_image);
        loadImage(mContext, imageView, item.mainPic);
        helper.setText(R.id.tv_goods_name, item.productName);
        helper.setText(R.id.tv_goods_price, item.refPriceTwo);
        helper.setText(R.id.tv_create_time, "创建时间：" + item.createTimeStr);
        // Captured once at bind; every click below passes this position together with getItem of
        // it.
        final int position = helper.getAdapterPosition();
        TextView tvShelve = helper.getView(R.id.tv_shelve);
        // Only a productShelves of 1 gives the 下架商品 text and the selected state; any other value,
        // 0 included, gives 上架商品 and unselected.
        boolean selected = item.productShelves == 1;
        tvShelve.setText(selected ? "下架商品" : "上架商品");
        tvShelve.setSelected(selected);
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onMore(position, getItem(position));
                }
            }
        });
        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onEditCommodity(position, getItem(position));
                }
            }
        });
        helper.getView(R.id.tv_shelve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onShelfCommodity(position, getItem(position));
                }
            }
        });
        // A click on the row outside the three buttons asks for the detail.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onDetail(position, getItem(position));
                }
            }
        });
    }

    public interface ItemClickListener {
        void onMore(int index, PersonalCommodity item);

        void onEditCommodity(int index, PersonalCommodity item);

        void onShelfCommodity(int index, PersonalCommodity item);

        void onDetail(int index, PersonalCommodity item);
    }

}
