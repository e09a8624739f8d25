/*
 * Binds a recommended poster item into its footer sub view. It loads the poster image
 * center-cropped, writes the source line, and makes the whole sub view open a preview of the same
 * image URL. All its views come from subHelper, and it uses the image loader inherited from the
 * parent binder.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.PreviewPosterClickListener;

import javax.inject.Inject;

public class RecommendPosterBinder extends RecommendContextBinder<RecommendPosterContext> {
    @Inject
    public RecommendPosterBinder(Context context) {
        super(context);
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_recommend_poster_footer;
    }

    @Override
    protected void convertSubView(BaseViewHolder helper, CommonFeedsType<RecommendPosterContext> item, BaseViewHolder subHelper, View child) {
        super.convertSubView(helper, item, subHelper, child);
        ImageView ivImage = subHelper.getView(R.id.iv_image);
        imageLoader.loadImage(ivImage.getContext(), ImageConfigImpl.builder()
                .imageView(ivImage)
                .url(item.eventMsg.url)
                .errorPic(R.drawable.public_ic_img_default)
                .isCenterCrop(true)
                .build());
        // The label prefix is always written, even when source is missing.
        TextView tvSource = subHelper.getView(R.id.tv_source);
        // A missing source is shown as an empty value rather than the text "null".
        tvSource.setText("来源：" + (item.eventMsg.source == null ? "" : item.eventMsg.source));

        // A new listener replaces any listener left on a recycled view, so a reused row previews
        // the current item's URL.
        subHelper.itemView.setOnClickListener(new PreviewPosterClickListener(item.eventMsg.url));
    }
}
