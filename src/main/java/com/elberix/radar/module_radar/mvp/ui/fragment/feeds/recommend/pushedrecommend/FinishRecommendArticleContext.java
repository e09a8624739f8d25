/*
 * Holds the article payload of a finished recommendation and exposes it through the Article
 * interface. Its sub content layout id also serves as its binder id.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Article;

/**
 * @描述： 已完成的推荐信息
 */
public class FinishRecommendArticleContext extends FinishRecommendContext implements Article {
    // 副标题
    public String sourceAndTime;

    // 标题
    public String title;

    public String url;

    public String content;

    /**
     * Matches the id that FinishRecommendArticleBinder.getBinderId returns; changing one means
     * changing the other.
     */
    @Override
    public int getSubContentId() {
        return R.layout.radar_item_recommend_finish_article;
    }

    @Override
    public String getSourceAndTime() {
        return sourceAndTime;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getContent() {
        return content;
    }
}
