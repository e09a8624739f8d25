/*
 * Binds a finished recommendation whose payload is an article. The base class fills the shared
 * card and its click wiring. This binder then fills the article sub layout with a cover image, a
 * title and a source-and-time line.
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

/**
 * @描述：已完成的推荐信息 推送文章雷达动态
 */
public class FinishRecommendArticleBinder extends FinishRecommendFeedsBinder<FinishRecommendArticleContext> {

    @Inject
    public FinishRecommendArticleBinder(Context context) {
        super(context);
    }

    /**
     * Returns the same layout id that FinishRecommendArticleContext.getSubContentId gives.
     * FinishRecommendContext.getBinderId passes that id on, so the two values stay paired.
     */
    @Override
    public int getBinderId() {
        return R.layout.radar_item_recommend_finish_article;
    }

    @Override
    protected void convertSubView(BaseViewHolder helper, CommonFeedsType<FinishRecommendArticleContext> item, BaseViewHolder subHelper, View subContentView) {
        // The base version is marked @CallSuper and attaches the sub item's click handler, so this
        // call has to stay.
        super.convertSubView(helper, item, subHelper, subContentView);
        ImageView coverView = subHelper.getView(R.id.iv_image);
        // imageLoader is injected after construction by the factory, so it is set before any
        // binding. A failed cover load shows the default image.
        imageLoader.loadImage(coverView.getContext(),
                ImageConfigImpl.builder()
                        .imageView(coverView)
                        .errorPic(R.drawable.public_ic_img_default)
                        .url(item.eventMsg.url)
                        .build());
        TextView titleView = subHelper.getView(R.id.tv_title);
        titleView.setText(item.eventMsg.title);
        TextView infoView = subHelper.getView(R.id.tv_info);
        infoView.setText(StringUtils.format("%s", item.eventMsg.sourceAndTime));
    }
}
