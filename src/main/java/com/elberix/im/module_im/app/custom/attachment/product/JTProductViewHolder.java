/*
 * Renders a product message bubble inside the IM chat list. The base holder inflates
 * im_message_item_product, and inflateContentView caches its child views. bindContentView then
 * fills them from the message's JTProductAttachment body. Which label, group tag and price style
 * appear depends on the body's type and productType fields. Both message directions use the same
 * white bubble background.
 */
package com.elberix.im.module_im.app.custom.attachment.product;

import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.im.entity.GoodsEntity;
import com.elberix.im.module_im.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class JTProductViewHolder extends MsgViewHolderBase {

    private ImageView ivCover;
    private TextView tvTitle;
    private TextView tvAction;
    private TextView tvPrice;
    private TextView tvGroup;
    private TextView tvSalesVolume;

    public JTProductViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_message_item_product;
    }

    /**
     * Runs before bindContentView, which relies on these cached views being non-null.
     */
    @Override
    protected void inflateContentView() {
        ivCover = contentContainer.findViewById(R.id.iv_cover);
        tvTitle = contentContainer.findViewById(R.id.tv_title);
        tvPrice = contentContainer.findViewById(R.id.tv_price);
        tvSalesVolume = contentContainer.findViewById(R.id.tv_sales_volume);
        tvAction = contentContainer.findViewById(R.id.tv_action);
        tvGroup = contentContainer.findViewById(R.id.tv_group);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment msgAttachment = message.getAttachment();
        // Messages whose attachment is not a product attachment leave the views exactly as the
        // previous binding left them.
        if (!(msgAttachment instanceof JTProductAttachment)) {
            return;
        }
        // The action label is set before the body check, so it is updated even when the body is
        // null.
        if (message.getDirect() == MsgDirectionEnum.In) {
            tvAction.setText(R.string.im_msg_action_product2);
        } else {
            tvAction.setText(R.string.im_msg_action_product);
        }
        GoodsEntity data = ((JTProductAttachment) msgAttachment).getBody();
        // With no body, the title, image and price keep whatever a recycled holder showed before.
        if (data == null) {
            return;
        }
        tvTitle.setText(data.productName);
        ArmsUtils
                .obtainAppComponentFromContext(ivCover.getContext())
                .imageLoader()
                .loadImage(
                        ivCover.getContext(),
                        ImageConfigImpl
                                .builder()
                                .url(data.mainPic)
                                .imageRadius(4)
                                .imageView(ivCover)
                                .build()
                );
        // type "mall" enables the group tag, the hidden price, the small-price style and the plain
        // RMB case below.
        boolean isMall = StringUtils.equal(data.type, "mall");

        // The group tag shows only for mall items of productType 2, for example "3人团" when
        // groupPersonCount is 3.
        boolean isMallGroup = isMall && data.productType == 2;
        if (isMallGroup) {
            ViewUtils.visible(tvGroup);
            tvGroup.setText(StringUtils.format("%s人团", data.groupPersonCount));
        } else {
            ViewUtils.gone(tvGroup);
        }
        // The price rules: mall 4 hides the price. Mall 3 and productType 6 of any type use 10sp
        // grey. Mall 1 and productType 2 of any type go through appendRmbPrice. Everything else
        // shows the raw price at 16sp. For example, a non-mall productType 2 shows the
        // RMB-formatted price at 16sp.
        boolean hidePrice = isMall && data.productType == 4;
        boolean smallPrice = isMall && data.productType == 3;
        smallPrice |= data.productType == 6;
        boolean showRmb = isMall && data.productType == 1;
        showRmb |= data.productType == 2;
        if (hidePrice) {
            ViewUtils.gone(tvPrice);
        } else {
            ViewUtils.visible(tvPrice);
            if (smallPrice) {
                ViewUtils.setTextStyle(tvPrice, 10, R.color.public_color_666666);
            } else {
                ViewUtils.setTextStyle(tvPrice, 16, R.color.public_color_333333);
            }
            if (showRmb) {
                tvPrice.setText(StringUtils.appendRmbPrice(data.price));
            } else {
                tvPrice.setText(data.price);
            }
        }
    }

    /**
     * Incoming and outgoing messages both return the same drawable, so the bubble looks the same
     * in either direction.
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
