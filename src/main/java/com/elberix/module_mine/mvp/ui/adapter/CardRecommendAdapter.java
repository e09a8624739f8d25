/*
 * Binds each recommended CommodityVO to a row with its main picture, product name, price text and
 * a recommendation line.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.module_mine.R;

import java.util.List;

/**
 * 名片推荐商品<br/>
 */
public class CardRecommendAdapter extends JTBaseQuickAdapter<CommodityVO, BaseViewHolder> {

    public CardRecommendAdapter(@NonNull List<CommodityVO> data) {
        super(R.layout.mine_item_card_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityVO item) {
        ImageView ivImage = (ImageView) helper.getView(R.id.iv_goods_image);
        loadImage(mContext, ivImage, item.mainPic);
        helper.setText(R.id.tv_goods_name, item.productName);

        // priceStr is shown exactly as stored; no formatting happens here.
        helper.setText(R.id.tv_goods_price, item.priceStr);
        // When recommendText is null or empty, the mine_recommend_text_default string is shown
        // instead. A product without its own text therefore still gets a recommendation line.
        boolean isRecommend = !TextUtils.isEmpty(item.recommendText);
        String recommendTextDefault = mContext.getString(R.string.mine_recommend_text_default);
        helper.setText(R.id.tv_recommend_content, isRecommend ? item.recommendText : recommendTextDefault);
    }
}
