/*
 * Binds Commodity items into product cards, choosing which name length, group badge, price,
 * commission, tag, share avatars and share text appear from the card's mallSwitch and each item's
 * productType. The card info and boss state are read once in the constructor and used on every
 * bind. In push mode each row shows a checkbox and a whole-row tap goes to onPushCheck. Otherwise
 * colleague and customer buttons go to their own callbacks. setCurrent clears the other checked
 * items and sends a Boolean payload, which onBindViewHolder applies to the checkbox alone instead
 * of rebinding the whole card.
 */
package com.elberix.module_connector.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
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
import com.elberix.jtcommonui.coustom.PileAvatarLayout;
import com.elberix.module_connector.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductListAdapter extends JTBaseQuickAdapter<Commodity, BaseViewHolder> {
    /**
     * May be null; each click handler checks it before calling, so taps are simply ignored until a
     * listener is set.
     */
    private ItemClickListener mListener;
    private CardInfo mCardInfo;
    /**
     * Read only while binding; setPushMode does not notify the adapter, so rows already on screen
     * keep their old mode until they are rebound.
     */
    private boolean isPushMode;
    private boolean isBossState;
    /**
     * Only the value 1 is tested: in non-push mode it hides the colleague button even for a boss.
     */
    private int fromType;

    public void setPushMode(boolean pushMode) {
        isPushMode = pushMode;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }


    /**
     * Keeps at most one other row checked by unchecking every checked item except the one at
     * position. It does not check that item itself. Each change is notified with payload false, so
     * only the checkbox is redrawn. Example: items 0 and 2 checked, setCurrent(2) clears item 0
     * and leaves 2 as it is.
     */
    public void setCurrent(int position) {
        for (int i = 0; i < mData.size(); i++) {
            if (position != i) {
                Commodity commodity = mData.get(i);
                if (commodity.isChecked) {
                    commodity.isChecked = false;
                    notifyItemChanged(i, false);
                }
            }
        }
    }

    public void setProductItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Card info and boss state are read from the user service once here; convert reads
     * mCardInfo.mallSwitch on every bind.
     */
    @Inject
    public ProductListAdapter() {
        super(R.layout.connector_item_product, null);
        mCardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        isBossState = ServiceManager.getInstance().getUserService().isBossState();
    }

    /**
     * With no payload the row is fully bound through the base class, which calls convert. Only the
     * first payload is looked at: a Boolean sets the push checkbox, and any other payload type
     * leaves the row as it is.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Object payload = payloads.get(0);
            if (payload instanceof Boolean) {
                boolean checked = (boolean) payload;
                CheckBox cbPush = holder.getView(R.id.cb_push);
                cbPush.setChecked(checked);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Commodity item) {
        ImageView imageView = helper.getView(R.id.iv_goods_image);
        loadImage(mContext, imageView, item.mainPic);

        // The group layout applies only when the card has mallSwitch == 1.
        boolean haveMall = mCardInfo.mallSwitch == 1;
        boolean isGroup = haveMall && item.productType == 2;
        boolean isPointCard = item.productType == 3;
        boolean hasOfflineCommission = !TextUtils.isEmpty(item.offlineCommission);
        // Group rows and point-card rows with an offline commission show an extra line under the
        // name, so the name is cut to one line; all other rows get two. Example: productType 3
        // with offlineCommission "5" gives one line.
        boolean isMultiParagraph = isGroup || (hasOfflineCommission && isPointCard);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        tvGoodsName.setLines(isMultiParagraph ? 1 : 2);
        tvGoodsName.setText(item.productName);

        TextView tvGroup = helper.getView(R.id.tv_group);
        TextView tvGroupTime = helper.getView(R.id.tv_group_time);
        if (isGroup) {
            ViewUtils.visible(tvGroup, tvGroupTime);
            tvGroup.setText(StringUtils.format("%s人团", item.groupPersonCount));
            tvGroupTime.setText(StringUtils.format("%s结束", DateUtils.getGroupTime(item.groupEndTime)));
        } else {
            ViewUtils.gone(tvGroup, tvGroupTime);
        }

        TextView tvGoodsPrice = helper.getView(R.id.tv_goods_price);
        // Hand items need the mall switch, but productType 3 shows the offline commission whether
        // or not the mall is on.
        boolean isHand = haveMall && item.productType == 4;
        boolean showOfflineCommission = isHand || item.productType == 3;
        TextView tvOfflineCommission = helper.getView(R.id.tv_offline_commission);
        // Example: offlineCommission "8" renders as "预估可获得8%佣金提成", with "8%" in the primary color.
        if (hasOfflineCommission && showOfflineCommission) {
            ViewUtils.visible(tvOfflineCommission);
            tvOfflineCommission.setText(getOfflineCommission(StringUtils.defaultString(item.offlineCommission)));
        } else {
            ViewUtils.gone(tvOfflineCommission);
        }

        // productType 2 counts as a normal product whatever the mall switch is, and it is also a
        // group row when the mall is on. Example: mallSwitch 1 and type 2 gives the group badge,
        // the market price, sales and both commissions.
        boolean isPointProduct = (haveMall && item.productType == 3) || item.productType == 6;
        boolean isNormalProduct = (haveMall && item.productType == 1) || item.productType == 2;
        // Hand items show no price at all. Point products get a smaller grey price, and all other
        // items get the larger dark style.
        if (isHand) {
            ViewUtils.gone(tvGoodsPrice);
        } else {
            ViewUtils.visible(tvGoodsPrice);
            if (isPointProduct) {
                ViewUtils.setTextStyle(tvGoodsPrice, 12, R.color.public_color_666666);
            } else {
                ViewUtils.setTextStyle(tvGoodsPrice, 16, R.color.public_color_333333);
            }

            // Normal products show marketPrice formatted after a yuan sign. Every other type shows
            // the server-supplied productPriceString as it is.
            if (isNormalProduct) {
                tvGoodsPrice.setText(StringUtils.format("￥%s", StringUtils.formatPrice(item.marketPrice)));
            } else {
                tvGoodsPrice.setText(item.productPriceString);
            }
        }

        TextView tvGoodsSales = helper.getView(R.id.tv_goods_sales);
        TextView tvStraightCommission = helper.getView(R.id.tv_straight_commission);
        TextView tvDistributionCommission = helper.getView(R.id.tv_distribution_commission);
        if (isNormalProduct) {
            ViewUtils.visible(tvGoodsSales, tvStraightCommission, tvDistributionCommission);
            // Falls back to the unit "件" when productUnit is empty.
            tvGoodsSales.setText(StringUtils.format("总销量%s%s", item.salesVolume, StringUtils.defaultString(item.productUnit, "件")));
            tvStraightCommission.setText(getCommission("直销佣金", item.commission));
            tvDistributionCommission.setText(getCommission("分销佣金", item.disCommission));
        } else {
            ViewUtils.gone(tvStraightCommission, tvDistributionCommission, tvGoodsSales);
        }

        TextView tvGoodsType = helper.getView(R.id.tv_goods_type);
        boolean isEmpty = TextUtils.isEmpty(item.productTag);
        // A tag is shown only on non-normal products that have a non-empty productTag.
        if (!isNormalProduct && !isEmpty) {
            ViewUtils.visible(tvGoodsType);
            tvGoodsType.setText(item.productTag);
        } else {
            ViewUtils.gone(tvGoodsType);
        }

        PileAvatarLayout palAvatar = helper.getView(R.id.pal_avatar);
        // At most five avatars are passed: the loop breaks after adding index 4. Example: 8
        // forward images gives indices 0 to 4.
        if (item.forwardImages != null) {
            List<String> urls = new ArrayList<>(5);
            for (int i = 0; i < item.forwardImages.size(); i++) {
                urls.add(item.forwardImages.get(i));
                if (i >= 4) {
                    break;
                }
            }
            palAvatar.setVisibility(View.VISIBLE);
            palAvatar.setUrls(urls);
        } else {
            palAvatar.setVisibility(View.GONE);
        }

        // A count of zero or less shows an invitation to be the first to share. Otherwise the
        // count is drawn in the primary color, followed by "人已分享".
        if (item.forwardCount <= 0) {
            helper.setText(R.id.tv_forward, "快去做第一个分享的人吧");
        } else {
            Spanny forward = new Spanny()
                    .append(String.valueOf(item.forwardCount), new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.public_colorPrimary)))
                    .append("人已分享");
            helper.setText(R.id.tv_forward, forward);
        }

        // This position is taken at bind time and handed, with getItem(position), to every click
        // callback below.
        int position = helper.getAdapterPosition();
        // BaseViewHolder.setGone shows the view when true and makes it GONE when false, so the
        // checkbox appears only in push mode.
        helper.setGone(R.id.cb_push, isPushMode);
        if (isPushMode) {
            helper.setGone(R.id.tv_colleague, false);
            helper.setGone(R.id.tv_customer, false);
            CheckBox cbPush = helper.getView(R.id.cb_push);
            cbPush.setChecked(item.isChecked);

            // The adapter does not toggle isChecked here; the listener decides, and can call
            // setCurrent to clear the other rows.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onPushCheck(position, getItem(position));
                    }
                }
            });
        } else {
            // The colleague button is shown only in boss state and is always hidden when fromType
            // is 1. The customer button is always shown in this mode.
            helper.setGone(R.id.tv_colleague, isBossState);
            if (fromType == 1) {
                helper.setGone(R.id.tv_colleague, false);
            }
            helper.setGone(R.id.tv_customer, true);
            helper.getView(R.id.tv_colleague).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onPushColleague(position, getItem(position));
                    }
                }
            });
            helper.getView(R.id.tv_customer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onPushCustomer(position, getItem(position));
                    }
                }
            });
        }
    }

    /**
     * The title is plain text; the yuan sign and the formatted amount share one dark color span.
     */
    private Spanny getCommission(String title, String commission) {
        Spanny spanny = new Spanny()
                .append(title)
                .append("￥", new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.public_color_2A2A2A)))
                .append(StringUtils.formatPrice(commission), new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.public_color_2A2A2A)));
        return spanny;
    }

    private Spanny getOfflineCommission(String offlineCommission) {
        Spanny spanny = new Spanny()
                .append("预估可获得")
                .append(offlineCommission + "%", new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.public_colorPrimary)))
                .append("佣金提成");
        return spanny;
    }

    /**
     * Callbacks receive the bind-time position and the item found at that position.
     */
    public interface ItemClickListener {
        void onPushCheck(int position, Commodity commodity);

        void onPushColleague(int position, Commodity commodity);

        void onPushCustomer(int position, Commodity commodity);
    }
}
