/*
 * Binds each Commodity into an item_goods_list row. Which parts are shown is decided from
 * productType together with the card's mallSwitch: the group-buy labels, the offline commission,
 * the price, the sales and commission lines, and the tag. Each branch explicitly shows one set of
 * views and hides the other, so a recycled row never keeps the state of the product it showed
 * before. For example, productType 2 with mallSwitch 0 is not a group buy but counts as
 * distribution, so it shows the market price, sales and both commissions.
 */
package com.elberix.im.module_im.mvp.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.binaryfork.spanny.Spanny;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.utils.DateUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.im.module_im.R;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;

import javax.inject.Inject;

/**
 * 描述：产品列表Adapter
 */
public class GoodsListAdapter extends JTBaseQuickAdapter<Commodity, BaseViewHolder > {

    /**
     * Read once in the constructor; convert never fetches it again.
     */
    private CardInfo mCardInfo;

    @Inject
    public GoodsListAdapter() {
        super(R.layout.item_goods_list, null);
        mCardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
    }

    @Override
    protected void convert(BaseViewHolder helper, Commodity item) {
        ImageView imagePic = helper.getView(R.id.iv_goods_image);
        loadImage(mContext, imagePic, item.mainPic);
        // mallSwitch 1 enables the group-buy (type 2), offline (type 4), small-price type 3 and
        // distribution type 1 cases below.
        boolean showActivity = (mCardInfo.mallSwitch == 1);

        // 是否是拼团产品
        boolean ifPinTuan = showActivity && item.productType == 2;
        // Unlike the group-buy flag, this one does not depend on mallSwitch.
        boolean ifZhiGou = item.productType == 3;
        // 是否有线下佣金
        boolean ifXianXia = !TextUtils.isEmpty(item.offlineCommission);

        // When a group-buy or offline-commission line is shown, the name is limited to one line;
        // otherwise it gets two. For example, type 2 with mallSwitch 1 gives one line.
        boolean showTwoLines = ifPinTuan || (ifXianXia && ifZhiGou);
        TextView nameView = helper.getView(R.id.tv_goods_name);
        nameView.setLines(showTwoLines ? 1 : 2);
        nameView.setText(item.productName);

        TextView tvGroup = helper.getView(R.id.tv_group);
        TextView tvGroupTime = helper.getView(R.id.tv_group_time);
        if (ifPinTuan) {
            ViewUtils.visible(tvGroup, tvGroupTime);
            // The two group labels are filled only for group-buy items; groupEndTime is formatted
            // by DateUtils.getGroupTime.
            tvGroup.setText(StringUtils.format("%s人团", item.groupPersonCount));
            tvGroupTime.setText(StringUtils.format("%s结束", DateUtils.getGroupTime(item.groupEndTime)));
        } else {
            ViewUtils.gone(tvGroup, tvGroupTime);
        }

        // 价格Layout
        TextView priceView = helper.getView(R.id.tv_goods_price);

        // 是否隐藏价格
        boolean ifOffline = showActivity && item.productType == 4;
        // True for type 4 with mallSwitch 1, or for type 3 regardless of mallSwitch.
        boolean showOfflineCommission = ifOffline || item.productType == 3;
        TextView tvOfflineCommission = helper.getView(R.id.tv_offline_commission);
        // Also needs a non-empty offlineCommission, so type 3 without a commission value hides the
        // line.
        if (ifXianXia && showOfflineCommission) {
            ViewUtils.visible(tvOfflineCommission);
            tvOfflineCommission.setText(getOfflineCommission(StringUtils.defaultString(item.offlineCommission)));
        } else {
            ViewUtils.gone(tvOfflineCommission);
        }

        // 价格是否用小号字体
        boolean smallPrice = (showActivity && item.productType == 3) || item.productType == 6;

        // 是否显示市场价、销量与佣金
        boolean ifFenXiao = (showActivity && item.productType == 1) || item.productType == 2;
        // Offline items hide the price entirely. Otherwise the price is shown in 12 grey for the
        // small-price case, or in 16 dark text.
        if (ifOffline) {
            ViewUtils.gone(priceView);
        } else {
            ViewUtils.visible(priceView);
            if (smallPrice) {
                ViewUtils.setTextStyle(priceView, 12, R.color.public_color_666666);
            } else {
                ViewUtils.setTextStyle(priceView, 16, R.color.public_color_333333);
            }

            // Distribution items (type 1 with mallSwitch 1, or type 2 regardless) show the
            // formatted market price with a ￥ prefix. Others show productPriceString as given.
            if (ifFenXiao) {
                priceView.setText(StringUtils.format("￥%s", StringUtils.formatPrice(item.marketPrice)));
            } else {
                priceView.setText(item.productPriceString);
            }
        }

        TextView salesView = helper.getView(R.id.tv_goods_sales);
        TextView tvStraightCommission = helper.getView(R.id.tv_straight_commission);
        TextView tvDistributionCommission = helper.getView(R.id.tv_distribution_commission);
        if (ifFenXiao) {
            ViewUtils.visible(salesView, tvStraightCommission, tvDistributionCommission);
            // The unit falls back to the default string when productUnit is missing.
            salesView.setText(StringUtils.format("总销量%s%s", item.salesVolume, StringUtils.defaultString(item.productUnit, "件")));
            tvStraightCommission.setText(getCommission("直销佣金", item.commission));
            tvDistributionCommission.setText(getCommission("分销佣金", item.disCommission));
        } else {
            ViewUtils.gone(tvStraightCommission, tvDistributionCommission, salesView);
        }

        // 是否是标签
        TextView tvGoodsType = helper.getView(R.id.tv_goods_type);
        boolean hasTag = !TextUtils.isEmpty(item.productTag);
        // A tag is only shown for items outside the distribution case, and only when productTag is
        // non-empty.
        if (!ifFenXiao && hasTag) {
            ViewUtils.visible(tvGoodsType);
            tvGoodsType.setText(item.productTag);
        } else {
            ViewUtils.gone(tvGoodsType);
        }
    }

    /**
     * Builds the label text, then the ￥ sign and the formatted amount, both coloured 2A2A2A.
     */
    private Spanny getCommission(String appendText, String commission) {
        return new Spanny(appendText)
                .append("￥", new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.public_color_2A2A2A)))
                .append(StringUtils.formatPrice(commission),
                        new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.public_color_2A2A2A)));
    }

    /**
     * Puts the commission value plus a percent sign in the primary colour between two fixed texts.
     * For example, "5" shows as 5%.
     */
    private Spanny getOfflineCommission(String commission) {
        String text = "预估可获得";
        return new Spanny(text)
                .append(commission + "%", new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.public_colorPrimary)))
                .append("佣金提成");
    }
}
