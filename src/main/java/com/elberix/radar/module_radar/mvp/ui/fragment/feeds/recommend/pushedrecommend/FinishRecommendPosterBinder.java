/*
 * Fills a poster card. After the base sub-view binding, it loads the item's image url
 * center-cropped into the sub-holder's image view and writes a source label from the item's source
 * field.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;

import javax.inject.Inject;

public class FinishRecommendPosterBinder extends FinishRecommendFeedsBinder<FinishRecommendPosterContext> {

    @Inject
    public FinishRecommendPosterBinder(Context context) {
        super(context);
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_recommend_finish_poster;
    }

    @Override
    protected void convertSubView(BaseViewHolder viewHolder,
                                  CommonFeedsType<FinishRecommendPosterContext> item,
                                  BaseViewHolder subHolder, View view) {
        super.convertSubView(viewHolder, item, subHolder, view);

        // Views come from subHolder. imageLoader here is the base class field, set by the base
        // injector. A failed load shows the default placeholder drawable.
        ImageView iv_image = subHolder.getView(R.id.iv_image);
        imageLoader.loadImage(iv_image.getContext(), ImageConfigImpl
                .builder()
                .url(item.eventMsg.url)
                .errorPic(R.drawable.public_ic_img_default)
                .imageView(iv_image)
                .isCenterCrop(true)
                .build());

        TextView tv_source = subHolder.getView(R.id.tv_source);
        // The source goes through StringUtils.defaultString before formatting. The prefix is
        // written even when the source is empty.
        tv_source.setText(StringUtils.format("来源：%s", StringUtils.defaultString(item.eventMsg.source)));
    }
}
