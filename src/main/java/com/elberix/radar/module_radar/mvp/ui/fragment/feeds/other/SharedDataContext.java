/*
 * Holds the three counts of a shared-article statistics message, which SharedDataBinder reads, and
 * names that binder's row layout; it returns no sub-content layout of its own.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.StringContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContentFeeds;

/**
 * 已发帖子成员
 *
 */
public class SharedDataContext extends StringContext implements SubContentFeeds {
    //文章分享数据
    public int actionCount;

    //分享人数
    public int sharePerson;

    //获得的数据量
    public int uvCount;

    @Override
    public int getSubContentId() {
        return 0;
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_shared_data;
    }
}
