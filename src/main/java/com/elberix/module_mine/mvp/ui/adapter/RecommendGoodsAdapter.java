/*
 * Binds recommended goods into rows whose visible parts depend on the mall switch in the user's
 * card info and on each item's productType. convert derives a set of flags from those two values
 * and the item's text fields. It then uses the flags to show or hide the group info, estimated
 * commission, price, sales and commission lines, the tag, and the voice and text recommendation
 * parts. Recommend, voice-edit and text-edit clicks go to ItemClickListener with the state shown
 * at bind time. setPause rebinds every row so voice views that are playing get stopped.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.jtcommonui.utils.GlideHelper;
import com.elberix.jtcommonui.widgets.JTVoiceView;
import com.elberix.module_mine.R;

import java.util.List;

/**
 * 推荐商品列表
 *
 */
public class RecommendGoodsAdapter extends JTBaseQuickAdapter<Commodity, BaseViewHolder> {

    /**
     * Fetched once in the constructor; its mallSwitch and cardHeadImage are read at every bind.
     */
    private CardInfo mCardInfo;
    private ItemClickListener mItemClickListener;
    /**
     * Takes effect only at bind: setPause rebinds all rows, and a row's voice view is stopped only
     * if it is playing at that moment.
     */
    private boolean isPause;

    public void setPause(boolean pause) {
        isPause = pause;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public RecommendGoodsAdapter(@Nullable List<Commodity> data) {
        super(R.layout.mine_item_recommend_goods, data);
        this.mCardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Commodity item) {
        ImageView imageView = helper.getView(R.id.iv_goods_image);
        loadImage(mContext, imageView, item.mainPic);
        //启用商城
        boolean enableMall = mCardInfo.mallSwitch == 1;
        //商品拼团
        boolean isJoinGroup = enableMall && item.productType == 2;
        //购买返利
        boolean buyRebates = item.productType == 3;
        //是否取到预估佣金
        boolean hasOfflineCommission = !TextUtils.isEmpty(item.offlineCommission);
        //是否展示会单行展示商品名称
        boolean showSingleLineGoodsName = isJoinGroup || hasOfflineCommission && buyRebates;
        // && binds tighter than ||, so a single line is used for group items or for type 3 with a
        // commission present. For example, type 3 with offlineCommission 15 gets one line, and
        // type 3 with an empty commission gets two.
        TextView textView = helper.getView(R.id.tv_goods_name);
        textView.setLines(showSingleLineGoodsName ? 1 : 2);
        textView.setText(item.productName);

        TextView tvGroup = helper.getView(R.id.tv_group);
        TextView tvGroupTime = helper.getView(R.id.tv_group_time);
        // Group size and end time show only for type 2 with the mall switch at 1; the end time
        // goes through DateUtils.getGroupTime.
        if (isJoinGroup) {
            ViewUtils.visible(tvGroup, tvGroupTime);
            tvGroup.setText(StringUtils.format("%s人团", item.groupPersonCount));
            tvGroupTime.setText(StringUtils.format("%s结束", DateUtils.getGroupTime(item.groupEndTime)));
        } else {
            ViewUtils.gone(tvGroup, tvGroupTime);
        }

        TextView tvGoodsPrice = helper.getView(R.id.tv_goods_price);
        //不展示价格
        boolean onlyDisplayName = enableMall && item.productType == 4;
        //展示预估佣金
        boolean showOfflineCommission = onlyDisplayName || item.productType == 3;
        TextView tvOfflineCommission = helper.getView(R.id.tv_offline_commission);
        // Type 3 shows the estimated commission whatever the mall switch is, and type 4 shows it
        // only with the switch on. With offlineCommission 15 it reads 预估可获得, then 15% in the
        // primary color, then 佣金提成.
        if (hasOfflineCommission && showOfflineCommission) {
            ViewUtils.visible(tvOfflineCommission);
            tvOfflineCommission.setText(getOfflineCommission(StringUtils.defaultString(item.offlineCommission)));
        } else {
            ViewUtils.gone(tvOfflineCommission);
        }
        //缩小价格展示大小
        boolean smallPriceText = enableMall && item.productType == 3 || item.productType == 6;
        //展示直销佣金,总销量等
        boolean showCommission = enableMall && item.productType == 1 || item.productType == 2;

        // The two flags above group as (mall and type 3) or type 6, and (mall and type 1) or type
        // 2, so types 6 and 2 get the small price and the commission lines even with the mall off.
        // Type 4 with the mall on hides the price entirely.
        if (onlyDisplayName) {
            ViewUtils.gone(tvGoodsPrice);
        } else {
            ViewUtils.visible(tvGoodsPrice);
            if (smallPriceText) {
                ViewUtils.setTextStyle(tvGoodsPrice, 12, R.color.public_color_666666);
            } else {
                ViewUtils.setTextStyle(tvGoodsPrice, 16, R.color.public_color_333333);
            }
            // Commission rows show marketPrice through formatPrice after ￥; other rows use
            // productPriceString as given.
            if (showCommission) {
                tvGoodsPrice.setText(StringUtils.format("￥%s", StringUtils.formatPrice(item.marketPrice)));
            } else {
                tvGoodsPrice.setText(item.productPriceString);
            }
        }

        TextView tvGoodsSales = helper.getView(R.id.tv_goods_sales);
        TextView tvStraightCommission = helper.getView(R.id.tv_straight_commission);
        TextView tvDistributionCommission = helper.getView(R.id.tv_distribution_commission);
        if (showCommission) {
            ViewUtils.visible(tvGoodsSales, tvStraightCommission, tvDistributionCommission);
            // 件 is passed as the fallback unit when productUnit has none, giving text such as
            // 总销量12件.
            tvGoodsSales.setText(StringUtils.format("总销量%s%s", item.salesVolume, StringUtils.defaultString(item.productUnit, "件")));
            tvStraightCommission.setText(getCommission("直销佣金", item.commission));
            tvDistributionCommission.setText(getCommission("分销佣金", item.disCommission));
        } else {
            ViewUtils.gone(tvStraightCommission, tvDistributionCommission, tvGoodsSales);
        }

        TextView tvGoodsType = helper.getView(R.id.tv_goods_type);
        boolean isEmptyGoodsType = TextUtils.isEmpty(item.productTag);
        // The tag shows only on rows without commission lines and with a non-empty productTag.
        if (!showCommission && !isEmptyGoodsType) {
            ViewUtils.visible(tvGoodsType);
            tvGoodsType.setText(item.productTag);
        } else {
            ViewUtils.gone(tvGoodsType);
        }

        ImageView ivGoodsAvatar = helper.getView(R.id.iv_goods_avatar);
        JTVoiceView vvGoodsVoice = helper.getView(R.id.vv_goods_voice);
        TextView tvRecommendTextView = helper.getView(R.id.tv_recommend_text);
        TextView tvVoiceRecommend = helper.getView(R.id.tv_voice_recommend);
        TextView tvTextRecommend = helper.getView(R.id.tv_text_recommend);
        TextView tvGoodsRecommend = helper.getView(R.id.tv_goods_recommend);

        // Both are final and captured by the click handler, so a click reports the recommend state
        // and position shown at bind time.
        final boolean isRecommend = item.recommendProduct == 1;
        final int position = helper.getAdapterPosition();

        // Recommendation editing exists only with the mall switch at 1; otherwise all five
        // recommendation views are hidden.
        if (enableMall) {
            ViewUtils.visible(tvVoiceRecommend, tvTextRecommend);
            boolean hasVoiceRecommend = !TextUtils.isEmpty(item.recommendReason);
            // The button text tells whether a voice already exists: 编辑语音 edits it and 语音推荐 adds
            // one; the text button below works the same way.
            tvVoiceRecommend.setText(hasVoiceRecommend ? "编辑语音" : "语音推荐");
            boolean hasTextRecommend = !TextUtils.isEmpty(item.recommendText);
            tvTextRecommend.setText(hasTextRecommend ? "编辑文字" : "文字推荐");

            if (hasVoiceRecommend) {
                ViewUtils.visible(ivGoodsAvatar, vvGoodsVoice);
                // The avatar comes from the card's head image passed through spitFirst, not from
                // the item.
                GlideHelper.loadAvatarCircle(ivGoodsAvatar, StringUtils.spitFirst(mCardInfo.cardHeadImage));
                vvGoodsVoice.setVoiceTime(item.recordTime);
                vvGoodsVoice.setDataSource(item.recommendReason);
                // Stops playback only when the adapter is paused and this view is playing right
                // now.
                if (isPause && vvGoodsVoice.isPlaying()) {
                    vvGoodsVoice.stopPlay();
                }
            } else {
                ViewUtils.gone(ivGoodsAvatar, vvGoodsVoice);
            }

            if (hasTextRecommend) {
                ViewUtils.visible(tvRecommendTextView);
                tvRecommendTextView.setText(item.recommendText);
            } else {
                ViewUtils.gone(tvRecommendTextView);
            }

            // Copied into finals because the anonymous listener can capture only final locals.
            final boolean finalHasVoiceRecommend = hasVoiceRecommend;
            tvVoiceRecommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onEditVoiceClick(position, item, finalHasVoiceRecommend);
                    }
                }
            });

            final boolean finalHasTextRecommend = hasTextRecommend;
            tvTextRecommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onEditTextClick(position, item, finalHasTextRecommend);
                    }
                }
            });

        } else {
            ViewUtils.gone(ivGoodsAvatar, vvGoodsVoice, tvRecommendTextView, tvVoiceRecommend, tvTextRecommend);
        }

        // The label and the selected state follow recommendProduct being 1, and the click passes
        // that state so the handler can flip it.
        tvGoodsRecommend.setText(isRecommend ? "取消推荐" : "设为推荐");
        tvGoodsRecommend.setSelected(isRecommend);
        tvGoodsRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onRecommendClick(position, item, isRecommend);
                }
            }
        });
    }

    /**
     * Builds the prefix, then ￥ and the formatted amount, the last two in the darker color, such
     * as 直销佣金￥ followed by formatPrice of the commission.
     */
    private Spanny getCommission(String prefix, String commission) {
        return new Spanny(prefix)
                .append("￥", new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.public_color_2A2A2A)))
                .append(StringUtils.formatPrice(commission), new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.public_color_2A2A2A)));
    }

    /**
     * Only the percentage is colored; the words before and after keep the view's own text color.
     */
    private Spanny getOfflineCommission(String offlineCommission) {
        return new Spanny("预估可获得")
                .append(offlineCommission + "%", new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.public_colorPrimary)))
                .append("佣金提成");
    }

    public interface ItemClickListener {

        void onRecommendClick(int index, Commodity item, boolean isRecommend);

        void onEditVoiceClick(int index, Commodity item, boolean hasRecommendVoice);

        void onEditTextClick(int index, Commodity item, boolean hasRecommendText);
    }
}
