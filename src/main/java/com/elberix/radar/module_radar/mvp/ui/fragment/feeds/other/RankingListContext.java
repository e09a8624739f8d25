/*
 * Holds the data of one ranking feed message, read by RankingListBinder: the ranking, a count, and
 * the leader's avatar URL and card id. It names the ranking row layout as its binder layout and
 * returns no sub-content layout.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.StringContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContentFeeds;

/**
 * 排行榜
 *
 */
public class RankingListContext extends StringContext implements SubContentFeeds {
    //排名
    public int ranking;
    //客户留销量
    public int sentiment;
    //排行榜第一名头像
    public String headUrl;
    //排行榜第一名卡片id
    public String championCardId;

    @Override
    public int getSubContentId() {
        return 0;
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_ranking_list;
    }
}
