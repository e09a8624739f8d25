/*
 * Context payload for commit-activity feed items. It adds an article header string to
 * StringContext and, as a SubContent, names the footer layout used for its sub view.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.commit;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.StringContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContent;

public class CommitContext extends StringContext implements SubContent {
    /**
     * 文章标头
     */
    public String headOfArticle;

    @Override
    public int getSubContentId() {
        // This must stay equal to CommitActivityBinder.getBinderId, which returns the same layout.
        return R.layout.radar_item_feeds_commit_activity_footer;
    }
}
