/*
 * Binds the article variant of a received recommendation. It first runs the shared recommendation
 * binding, which fills the deadline and recommend text and sets up the share button. It then sets
 * the article title and loads the cover image from the article url, with a default picture if
 * loading fails. Last, it shows the source-and-time text after a source label.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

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

/**
 * 收到的推荐 - 文章
 */
public class RecommendArticleBinder extends RecommendContextBinder<RecommendArticleContext> {

    /**
     * imageLoader, which convertSubView uses below, is injected by RecommendArticleBinder_Factory
     * after this constructor returns, so the constructor cannot rely on it.
     */
    @Inject
    public RecommendArticleBinder(Context context) {
        super(context);
    }

    @Override
    public int getBinderId() {
        // Returns the same layout id as RecommendArticleContext.getSubContentId, which pairs the
        // article content with the sub layout this binder fills.
        return R.layout.radar_item_feeds5_footer;
    }

    @Override
    protected void convertSubView(BaseViewHolder holder, CommonFeedsType<RecommendArticleContext> item, BaseViewHolder subHolder, View subItemView) {
        // The shared binding must run first because the base method is marked CallSuper. It also
        // resets the share button and its click listener in the outer holder.
        super.convertSubView(holder, item, subHolder, subItemView);
        ((TextView) subHolder.getView(R.id.tv_title)).setText(item.eventMsg.title);
        ImageView ivImage = subHolder.getView(R.id.iv_image);
        // The article url field serves as the image source. If loading fails,
        // public_ic_img_default is shown instead.
        imageLoader.loadImage(ivImage.getContext(),
                ImageConfigImpl.builder()
                        .url(item.eventMsg.url)
                        .errorPic(R.drawable.public_ic_img_default)
                        .imageView(ivImage)
                        .build());
        ((TextView) subHolder.getView(R.id.tv_info)).setText(StringUtils.format("来源：%s", item.eventMsg.sourceAndTime));
    }
}
