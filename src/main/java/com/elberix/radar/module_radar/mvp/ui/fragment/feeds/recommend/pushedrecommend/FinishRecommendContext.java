/*
 * Base for finished-recommendation payloads. It carries the finished count and finisher avatar
 * URLs that FinishRecommendFeedsBinder draws on the shared card, and reports the subclass's sub
 * content layout as its binder id.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContentFeeds;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendContext;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述： 已完成的推荐信息
 */
public abstract class FinishRecommendContext extends RecommendContext implements SubContentFeeds {

    // 完成数量
    public String totalFinished;

    // 已完成用户
    public List<String> headerUrls = new ArrayList<>();

    /**
     * Passed through String.valueOf into the detail page URL, so a null value becomes the text
     * "null".
     */
    public String feedsPushType;

    @Override
    public int getBinderId() {
        return getSubContentId();
    }
}
