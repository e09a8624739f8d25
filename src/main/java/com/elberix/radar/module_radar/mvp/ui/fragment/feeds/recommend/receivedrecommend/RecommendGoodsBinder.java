/*
 * Binds a recommended goods item into its feed row. It loads the product image, then picks the
 * name's line count, whether the group info shows, and the price style and text. These depend on
 * the product type together with the user's mall switch. The card info holding that switch is
 * fetched once in the constructor and read on every bind. Image loading goes through the binder's
 * own imageLoader field, which the injectors set apart from the inherited one.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import android.content.Context;
import android.view.View;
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
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;

import javax.inject.Inject;

public class RecommendGoodsBinder extends RecommendContextBinder<RecommendGoodsContext> {

    /**
     * Taken from the user service at construction. convertSubView dereferences it on every bind,
     * so it must be non-null by then.
     */
    private CardInfo mCardInfo;

    /**
     * Declared here with the same name as the inherited loader, so it hides that one. The
     * injectors set both fields, and this class reads only this one.
     */
    @Inject
    ImageLoader imageLoader;

    @Inject
    public RecommendGoodsBinder(Context context) {
        super(context);
        mCardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_recommend_goods;
    }

    @Override
    protected void convertSubView(BaseViewHolder helper, CommonFeedsType<RecommendGoodsContext> item, BaseViewHolder subHelper, View child) {
        super.convertSubView(helper, item, subHelper, child);

        RecommendGoodsContext eventMsg = item.eventMsg;

        // The image view is looked up on the main holder, not on subHelper. A failed load shows
        // the default placeholder.
        ImageView imageView = helper.getView(R.id.iv_goods_image);
        imageLoader.loadImage(imageView.getContext(),
                ImageConfigImpl.builder()
                        .url(eventMsg.url)
                        .errorPic(R.drawable.public_ic_img_default)
                        .imageView(imageView)
                        .build());

        // With the mall on, productType 2 gives a one-line name, visible group views with
        // groupPersonCount in the text, and a ￥ price. With the mall off, productType 2 keeps two
        // lines and hides the group views, but still uses the ￥ price.
        boolean hasMall = mCardInfo.mallSwitch == 1;
        // with the mall switched on, product type 2 shows the group info and a one-line name
        boolean isTwoLine = !(hasMall && eventMsg.productType == 2);

        TextView goodsName = helper.getView(R.id.tv_goods_name);
        goodsName.setLines(isTwoLine ? 2 : 1);
        goodsName.setText(eventMsg.title);

        TextView group = helper.getView(R.id.tv_group);
        TextView groupTime = helper.getView(R.id.tv_group_time);

        if (isTwoLine) {
            ViewUtils.gone(group, groupTime);
        } else {
            ViewUtils.visible(group, groupTime);
            group.setText(StringUtils.format("%s人团", eventMsg.groupPersonCount));
        }

        TextView priceCurrentTv = helper.getView(R.id.tv_goods_price);

        // Mall on with type 4 hides the price. Mall on with type 3, or type 6 with either switch
        // state, uses size 12 with the 666666 color; every other shown case uses 16 with 333333.
        // Type 1 with the mall on, and type 2, print a ￥ price formatted from the value
        // StringUtils.defaultString picks from price and marketPrice. The rest print
        // productPriceString as given.
        boolean hidePrice = hasMall && eventMsg.productType == 4;
        boolean needSmallPrice = (hasMall && (eventMsg.productType == 3)) || eventMsg.productType == 6;
        boolean unformatPrice = (hasMall && (eventMsg.productType == 1)) || eventMsg.productType == 2;
        // 隐藏控制
        if (hidePrice) {
            ViewUtils.gone(priceCurrentTv);
        } else {
            ViewUtils.visible(priceCurrentTv);
            if (needSmallPrice) {
                ViewUtils.setTextStyle(priceCurrentTv, 12, R.color.public_color_666666);
            } else {
                ViewUtils.setTextStyle(priceCurrentTv, 16, R.color.public_color_333333);
            }
            if (unformatPrice) {
                priceCurrentTv.setText(StringUtils.format("￥%s", StringUtils.formatPrice(StringUtils.defaultString(eventMsg.price, eventMsg.marketPrice))));
            } else {
                priceCurrentTv.setText(eventMsg.productPriceString);
            }
        }
    }
}
