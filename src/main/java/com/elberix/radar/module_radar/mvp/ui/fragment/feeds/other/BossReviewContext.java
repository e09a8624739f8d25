/*
 * Payload for a boss-review feed item. It adds the week description and the date range that
 * BossReviewBinder shows and puts into its web URL, and it reports the same layout id as that
 * binder.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.StringContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContentFeeds;

public class BossReviewContext extends StringContext implements SubContentFeeds {
    public String weekDesc;
    public String dateRange;
    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_boss_review;
    }

    @Override
    public int getSubContentId() {
        return 0;
    }
}
