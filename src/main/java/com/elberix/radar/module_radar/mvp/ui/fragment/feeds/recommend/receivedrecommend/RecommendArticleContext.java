/*
 * Holds an article recommendation: title, url, source-and-time text and content, exposed through
 * the Article getters, on top of the fields inherited from RecommendContext.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContent;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Article;

/**
 * 收到的推荐 - 文章
 */
public class RecommendArticleContext extends RecommendContext implements SubContent, Article {
    /**
     * 推荐文章标题
     */
    public String title;

    /**
     * 推荐文章链接
     */
    public String url;

    /**
     * 来源和时间
     */
    public String sourceAndTime;


    /**
     * 文章内容
     */
    public String content;

    @Override
    public int getSubContentId() {
        // Matches RecommendArticleBinder.getBinderId, which ties this content to the layout that
        // binder fills.
        return R.layout.radar_item_feeds5_footer;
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

    @Override
    public String getSourceAndTime() {
        return sourceAndTime;
    }
}
