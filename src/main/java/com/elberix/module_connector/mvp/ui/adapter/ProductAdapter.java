/*
 * Binds one product row from either of two item types. convert reads the picture, name, price text
 * and checked state according to the item's runtime type, then fills the same views for both
 * types. The checkbox is registered as a child click view, so a tap is reported through the
 * adapter's child click listener. The box is always redrawn from the item's own state.
 */
package com.elberix.module_connector.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.module_connector.R;

/**
 * Products to choose for recommendation. Rows are {@link Commodity} (recommend list, checked by
 * isChecked) or {@link CommodityVO} (search, checked by recommendArticleProduct == 1); callers use
 * the raw type and cast items.
 */
public class ProductAdapter<T> extends JTBaseQuickAdapter<T, BaseViewHolder> {

    public ProductAdapter() {
        super(R.layout.connector_item_recommend_product, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        String pic;
        String name;
        String price;
        boolean checked;
        // Any item that is not a Commodity is cast to CommodityVO, and any other type throws
        // ClassCastException.
        if (item instanceof Commodity) {
            Commodity commodity = (Commodity) item;
            pic = commodity.mainPic;
            name = commodity.productName;
            // The ready-made price string wins. Otherwise the market price is formatted and
            // prefixed with ￥, and if both are empty the price is an empty string. For example, an
            // empty productPriceString with marketPrice "12" gives "￥" followed by
            // formatPrice("12").
            price = StringUtils.isNotEmpty(commodity.productPriceString) ? commodity.productPriceString
                    : StringUtils.isNotEmpty(commodity.marketPrice) ? StringUtils.format("￥%s", StringUtils.formatPrice(commodity.marketPrice)) : "";
            checked = commodity.isChecked;
        } else {
            CommodityVO vo = (CommodityVO) item;
            pic = vo.mainPic;
            name = vo.productName;
            price = StringUtils.isNotEmpty(vo.priceStr) ? vo.priceStr
                    : StringUtils.isNotEmpty(vo.marketPrice) ? StringUtils.format("￥%s", StringUtils.formatPrice(vo.marketPrice)) : "";
            // Only the exact value 1 counts as checked; 0 or any other number shows the box
            // unchecked.
            checked = vo.recommendArticleProduct == 1;
        }
        ImageView image = helper.getView(R.id.iv_goods_image);
        loadImage(mContext, image, pic);
        helper.setText(R.id.tv_goods_name, StringUtils.nullToEmpty(name));
        helper.setText(R.id.tv_goods_price, StringUtils.nullToEmpty(price));
        CheckBox check = helper.getView(R.id.cb_check);
        // Set on every bind so that a recycled row does not keep the previous item's check state.
        check.setChecked(checked);
        helper.addOnClickListener(R.id.cb_check);
    }
}
