/*
 * Fills a product card row from a Goods item. It loads the product image first. It then uses the
 * user's card mallSwitch flag and the item's productType to decide how many title lines to show,
 * whether the group badge appears, and how the price is styled and worded. imageLoader must be
 * injected before bindAttachment runs.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

/**
 * 商品多论卡片
 */
public class GoodsBinder implements AttachmentBinder<Goods> {
    @Inject
    public GoodsBinder() {
    }

    @Inject
    ImageLoader imageLoader;

    @Override
    public void bindAttachment(BaseViewHolder holder, Goods data) {
        // Card info is read on every bind, and its mallSwitch gates most of the product-type
        // checks below.
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        ImageView iv = holder.getView(R.id.iv_goods_image);
        imageLoader.loadImage(iv.getContext(), ImageConfigImpl.builder()
                .url(data.getUrl())
                .errorPic(R.drawable.public_ic_img_default)
                .imageView(iv)
                .build());


        // Only mallSwitch == 1 turns on the switch-dependent layouts for types 1, 2, 3 and 4; type
        // 6 and the type 2 ladder price ignore the switch.
        boolean isOpenSpu = cardInfo.mallSwitch == 1;
        int productType = data.getProductType();
        boolean isGroup = isOpenSpu && productType == 2;
        TextView nameTv = holder.getView(R.id.tv_goods_name);
        // Group items use one title line and all other items use two.
        int lines = isGroup ? 1 : 2;
        nameTv.setLines(lines);
        nameTv.setText(data.getTitle());

        TextView groupTv = holder.getView(R.id.tv_group);
        TextView groupTime = holder.getView(R.id.tv_group_time);
        if (isGroup) {
            ViewUtils.visible(groupTv, groupTime);
            // For example, a group person count of "5" shows as "5人团".
            groupTv.setText(StringUtils.format("%s人团", data.getGroupPersonCount()));
        } else {
            // Both group views are hidden rather than left alone, because a reused holder may have
            // shown them for an earlier item.
            ViewUtils.gone(groupTv, groupTime);
        }

        TextView priceTv = holder.getView(R.id.tv_goods_price);

        // Type 3 with the switch on, or type 6 whatever the switch, gets the smaller grey
        // reduced-price style.
        boolean isValuePrice = isOpenSpu && productType == 3;
        boolean isStep = productType == 6;
        boolean isReduce = isValuePrice || isStep;


        boolean isLadder = isOpenSpu && productType == 1;
        // With the switch off, a type 2 item shows no group badge but still counts as ladder here,
        // so it gets the ￥ price. With the switch off, type 1 is not ladder.
        isLadder |= productType == 2;


        boolean isGoneQuote = (isOpenSpu && productType == 4);
        // Type 4 with the switch on hides the price entirely. Every other case makes it visible
        // again, since the holder may have hidden it for a previous row.
        if (isGoneQuote) {
            //问询
            ViewUtils.gone(priceTv);
        } else {
            ViewUtils.visible(priceTv);

            if (isReduce) {
                //直降
                ViewUtils.setTextStyle(priceTv, 12, R.color.public_color_666666);
            } else {
                ViewUtils.setTextStyle(priceTv, 16, R.color.public_color_333333);
            }

            if (isLadder) {
                //一口价 定金
                String price = StringUtils.defaultString(data.getPrice(), data.getMarketPrice());
                priceTv.setText(StringUtils.format("￥%s", StringUtils.formatPrice(price)));
            } else {
                // Non-ladder items show the item's own ready-made price string without
                // reformatting.
                priceTv.setText(data.getProductPriceString());
            }
        }
    }
}
