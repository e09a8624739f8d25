/*
 * Binds each GoodsEntity into a product row. It loads the main picture through the injected
 * ImageLoader, falling back to a default image on error. shelves == 1 marks the item as on sale;
 * that shows the status view and sets the selected state of the title and price. Negotiable items
 * show the price text as is, and all others get a smaller ￥ prefix.
 */
package com.elberix.im.module_im.mvp.ui.adapter;

import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.binaryfork.spanny.Spanny;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonservice.im.entity.GoodsEntity;
import com.elberix.im.module_im.R;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;

import javax.inject.Inject;

public class ProductListAdapter extends JTBaseQuickAdapter<GoodsEntity, BaseViewHolder> {

    /**
     * Set by ProductListAdapter_MembersInjector after construction. An adapter built with plain
     * new has no loader until this field is injected, so convert needs it first.
     */
    @Inject ImageLoader imageLoader;

    @Inject
    public ProductListAdapter() {
        super(R.layout.im_item_product_list, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsEntity item) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        imageLoader.loadImage(ivImage.getContext(), ImageConfigImpl.builder()
                .imageView(ivImage)
                .errorPic(R.drawable.public_ic_img_default)
                .url(item.mainPic)
                .build());

        boolean onSale = item.shelves == 1;

        holder.setVisible(R.id.tv_status, onSale);

        TextView title = holder.getView(R.id.tv_title);
        title.setText(item.productName);
        title.setSelected(onSale);

        // The format string receives category first, then createTimeStr.
        String info = holder.itemView.getContext()
                .getString(R.string.im_product_info_format, item.category, item.createTimeStr);
        holder.setText(R.id.tv_info, info);

        TextView price = holder.getView(R.id.tv_price);
        price.setSelected(onSale);
        // negotiate == 1 shows the price text without the currency prefix.
        if (item.negotiate == 1) {
            price.setText(item.price);
        } else {
            price.setText(new Spanny("￥", new AbsoluteSizeSpan(12, true)).append(item.price));
        }
    }
}
