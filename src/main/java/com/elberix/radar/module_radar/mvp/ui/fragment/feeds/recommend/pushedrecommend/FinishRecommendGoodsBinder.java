/*
 * Fills a goods card in the finished-recommendation feed. After the base binder's sub-view work,
 * it loads the product image, sets the title, shows or hides a group-buy label and formats the
 * price. The label and price style depend on the item's product type and on the mall switch in the
 * user's card info, which is captured when the binder is built. Views are looked up through the
 * outer viewHolder, not subHolder.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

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

public class FinishRecommendGoodsBinder extends FinishRecommendFeedsBinder<FinishRecommendGoodsContext> {

    /**
     * This field is set by this class's own members injector, separately from the base class's
     * image loader. The image load below uses this field.
     */
    @Inject
    ImageLoader imageLoader;
    /**
     * Read once when the binder is created. convertSubView reuses this CardInfo reference for
     * every item, so if the user service later hands out a different CardInfo object, this binder
     * does not see it.
     */
    private CardInfo mCardInfo = ServiceManager.getInstance().getUserService().getCardInfo();

    @Inject
    public FinishRecommendGoodsBinder(Context context) {
        super(context);
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_recommend_finish_goods;
    }

    @Override
    protected void convertSubView(BaseViewHolder viewHolder,
                                  CommonFeedsType<FinishRecommendGoodsContext> item,
                                  BaseViewHolder subHolder, View view) {
        super.convertSubView(viewHolder, item, subHolder, view);
        FinishRecommendGoodsContext context = item.eventMsg;
        // Group mode needs mallSwitch equal to 1 and productType 2. isFree mirrors that flag and
        // only changes the title's line count.
        boolean mallOpen = mCardInfo.mallSwitch == 1;
        boolean isGroup = mallOpen && context.productType == 2;
        boolean isFree = isGroup;

        //  图片
        ImageView iv_goods_image = viewHolder.getView(R.id.iv_goods_image);
        imageLoader.loadImage(iv_goods_image.getContext(), ImageConfigImpl
                .builder()
                .url(context.url)
                .errorPic(R.drawable.public_ic_img_default)
                .imageView(iv_goods_image).build());

        // 标题
        TextView tv_goods_name = viewHolder.getView(R.id.tv_goods_name);
        // One title line for group items, two otherwise.
        tv_goods_name.setLines(isFree ? 1 : 2);
        tv_goods_name.setText(context.title);

        // 拼团
        TextView tv_group = viewHolder.getView(R.id.tv_group);
        TextView tv_group_time = viewHolder.getView(R.id.tv_group_time);
        // Both group views are hidden or shown together, so a recycled row never keeps a stale
        // label from an earlier item.
        if (!isGroup) {
            ViewUtils.gone(tv_group, tv_group_time);
        } else {
            ViewUtils.visible(tv_group, tv_group_time);
            tv_group.setText(StringUtils.format("%s人团", context.groupPersonCount));

        }

        // 价格
        TextView tv_goods_price = viewHolder.getView(R.id.tv_goods_price);
        // && binds tighter than ||, so usePriceStr is true for type 6 and useDigit is true for
        // type 2 whatever the mall switch. Example: with mallSwitch 0, type 6 gets the small grey
        // style and productPriceString, while type 3 gets the large dark style. Type 4 hides the
        // price only when the mall is open.
        boolean hidePrice = mallOpen && context.productType == 4;
        boolean usePriceStr = mallOpen && context.productType == 3
                || context.productType == 6;
        boolean useDigit = mallOpen && context.productType == 1
                || context.productType == 2;
        if (hidePrice) {
            ViewUtils.gone(tv_goods_price);
        } else {
            ViewUtils.visible(tv_goods_price);
            if (usePriceStr) {
                ViewUtils.setTextStyle(tv_goods_price, 12, R.color.public_color_666666);
            } else {
                ViewUtils.setTextStyle(tv_goods_price, 16, R.color.public_color_333333);
            }
            // Digit mode prints a currency sign followed by StringUtils.formatPrice of the raw
            // price. Every other case shows the context's productPriceString as is.
            if (useDigit) {
                tv_goods_price.setText(StringUtils.format("￥%s", StringUtils.formatPrice(context.price)));
            } else {
                tv_goods_price.setText(context.productPriceString);
            }
        }

    }
}
