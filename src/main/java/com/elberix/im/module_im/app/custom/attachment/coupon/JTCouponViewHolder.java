/*
 * Renders a coupon message in the chat list. It inflates the coupon layout once and keeps its
 * three text views. On each bind it fills the title, usage limit and discount from the message's
 * coupon attachment.
 */
package com.elberix.im.module_im.app.custom.attachment.coupon;

import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.binaryfork.spanny.Spanny;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.im.module_im.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 *  JTCouponViewHolder
 *  卡券对应的对话框
 */

public class JTCouponViewHolder extends MsgViewHolderBase {

    private TextView tvPercentOff;  //打几折？
    private TextView tvTitle;       //优惠券名称
    private TextView tvRequirement; //优惠券限制条件

    public JTCouponViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_message_item_coupon;
    }

    @Override
    protected void inflateContentView() {
        tvPercentOff =  contentContainer.findViewById(R.id.tv_percent_off);
        tvTitle =  contentContainer.findViewById(R.id.tv_title);
        tvRequirement =  contentContainer.findViewById(R.id.tv_requirement);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // A non-coupon attachment, or a coupon whose body failed to parse, returns early and
        // leaves all three views as they were.
        if (!(attachment instanceof JTCouponAttachment)) {
            return;
        }
        CouponEntity coupon = ((JTCouponAttachment) attachment).getBody();
        if (coupon == null) {
            return;
        }
        tvTitle.setText(coupon.couponTitle);
        tvRequirement.setText(coupon.userLimitString);

        // A null or empty discount clears the view. Otherwise the value is followed by a 折 suffix
        // sized at 12 dp, so "8.5" shows as "8.5折".
        String discount = coupon.discount;
        if (StringUtils.isNullOrEmpty(discount)) {
            tvPercentOff.setText(null);
        } else {
            Spanny spanny = new Spanny(discount)
                    .append("折", new AbsoluteSizeSpan(12, true));
            tvPercentOff.setText(spanny);
        }
    }

    /**
     * Both sides return the same drawable, so incoming and outgoing bubbles share one background.
     */
    @Override
    protected int leftBackground() {
        return R.drawable.im_message_right_white;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.im_message_right_white;
    }
}
