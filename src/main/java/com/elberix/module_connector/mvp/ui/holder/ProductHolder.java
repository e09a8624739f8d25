/*
 * Renders a commodity tile with its image and name, an optional group-size tag, and a price. The
 * price's visibility, size, color and text depend on productType and on the holder's type. type is
 * fixed when the holder is built. Only type 1 turns on the rules for product types 1, 3 and 4 and
 * the group tag, while product types 2 and 6 are handled the same in any holder.
 */
package com.elberix.module_connector.mvp.ui.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.jtcommonui.base.BaseHolder;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;

public class ProductHolder extends BaseHolder<Commodity> {

    @BindView(R2.id.image)
    ImageView image;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.price)
    TextView price;
    @BindView(R2.id.tv_group)
    TextView group;
    /**
     * Set once in the constructor; the value 1 is the only one that changes what bindData does.
     */
    private int type;

    public ProductHolder(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int initView() {
        return R.layout.connector_holder_goods;
    }

    @Override
    public void bindData(Commodity commodity) {

        loadImage(image, commodity.mainPic);
        title.setText(commodity.productName);

        boolean isDirect = this.type == 1;
        // The group tag shows only in type-1 holders for productType 2. For example, a
        // groupPersonCount of 3 reads "3人团".
        boolean showGroup = isDirect && commodity.productType == 2;
        if (showGroup) {
            ViewUtils.visible(group);
            group.setText(StringUtils.format("%s人团", commodity.groupPersonCount));
        } else {
            ViewUtils.gone(group);
        }
        // 是否不显示价格
        boolean isGoneTag =
                isDirect && commodity.productType == 4;
        // Market-price styling, size 10 in public_color_666666, applies to productType 6 in any
        // holder and to productType 3 only in type-1 holders. Every other visible price gets size
        // 16 in public_color_333333.
        boolean showMarketPrice = (isDirect && commodity.productType == 3)
                || commodity.productType == 6;
        boolean promotionPrice =
                (isDirect && commodity.productType == 1)
                        || commodity.productType == 2;

        if (isGoneTag) {
            ViewUtils.gone(price);
        } else {
            ViewUtils.visible(price);
            if (showMarketPrice) {
                ViewUtils.setTextStyle(price, 10, R.color.public_color_666666);
            } else {
                ViewUtils.setTextStyle(price, 16, R.color.public_color_333333);
            }

            // productType 2 in any holder, or 1 in a type-1 holder, shows marketPrice formatted
            // with a ￥ prefix; the rest show productPriceString as given. For example, a type-0
            // holder with productType 1 shows productPriceString at size 16.
            if (promotionPrice) {
                price.setText(StringUtils.format("￥%s", StringUtils.formatPrice(commodity.marketPrice)));
            } else {
                price.setText(commodity.productPriceString);
            }
        }
    }
}
