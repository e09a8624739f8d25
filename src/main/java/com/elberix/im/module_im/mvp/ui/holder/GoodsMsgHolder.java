/*
 * Shows a goods message with an image, a name, an optional group-size label and a price. The
 * price's visibility, size, colour and format depend on the holder's type together with the
 * entity's productType.
 */
package com.elberix.im.module_im.mvp.ui.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.im.entity.GoodsEntity;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.R2;
import com.elberix.jtcommonui.base.BaseHolder;

public class GoodsMsgHolder extends BaseHolder<GoodsEntity> {
    @BindView(R2.id.image)
    ImageView image;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.tv_group)
    TextView group;
    @BindView(R2.id.price)
    TextView price;

    /**
     * Fixed at construction; only the value 1 switches on the type-dependent branches in bindData.
     */
    private int type;

    public GoodsMsgHolder(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int initView() {
        return R.layout.im_holder_goods;
    }

    @Override
    public void bindData(GoodsEntity data) {
        loadImage(image, data.mainPic);
        title.setText(data.productName);
        // The group label appears only when type is 1 and productType is 2.
        boolean showGroup = type == 1;
        showGroup = showGroup && data.productType == 2;
        if (showGroup) {
            ViewUtils.visible(group);
            group.setText(StringUtils.format("%s人团", data.groupPersonCount));
        } else {
            ViewUtils.gone(group);
        }

        // Traced cases: type 1 with productType 4 hides the price. productType 3 with type 1, or 6
        // with any type, gets size 10 in public_color_666666. productType 1 with type 1, or 2 with
        // any type, gets size 16 text passed through appendRmbPrice. Every other combination shows
        // the raw price at size 16.
        boolean hide = type == 1 && data.productType == 4;
        boolean smallPrice = (type == 1 && data.productType == 3) || data.productType == 6;
        boolean isPriceFormat = (type == 1 && data.productType == 1) || data.productType == 2;

        if (hide) {
            ViewUtils.gone(price);
        } else {
            ViewUtils.visible(price);
            if (smallPrice) {
                ViewUtils.setTextStyle(price, 10, R.color.public_color_666666);
            } else {
                ViewUtils.setTextStyle(price, 16, R.color.public_color_333333);
            }
            if (isPriceFormat) {
                price.setText(StringUtils.appendRmbPrice(data.price));
            } else {
                price.setText(data.price);
            }
        }
    }
}
