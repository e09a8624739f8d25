/*
 * Adapter for the goods rows of a client's order. Each OrderGoodsEntity is bound into one shared
 * layout with its main picture, title, price and count. The picture is fetched through the
 * injected ImageLoader, which is configured with ImageConfigImpl from the glide image-engine
 * package.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.order;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.model.entity.OrderGoodsEntity;

import javax.inject.Inject;

public class ClientOrderGoods extends JTRecyclerAdapter<OrderGoodsEntity> {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor and must be filled before any bindView call.
     */
    @Inject
    ImageLoader imageLoader;

    @Inject
    public ClientOrderGoods(LayoutHelper layoutHelper) {
        super(layoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_client_order_goods;
    }

    @Override
    protected void bindView(JTViewHolder holder, OrderGoodsEntity data, int position) {

        ImageView ivImage = (ImageView) holder.get(R.id.iv_image);
        // The load targets this row's ImageView; if loading mainPic fails, public_ic_img_default
        // is shown instead.
        imageLoader.loadImage(ivImage.getContext(), ImageConfigImpl
                .builder()
                .url(data.mainPic)
                .imageView(ivImage)
                .errorPic(R.drawable.public_ic_img_default)
                .build());

        ((TextView) holder.get(R.id.tv_title)).setText(data.title);
        ((TextView) holder.get(R.id.tv_price)).setText(data.price);
        ((TextView) holder.get(R.id.tv_count)).setText(data.count);
    }
}
