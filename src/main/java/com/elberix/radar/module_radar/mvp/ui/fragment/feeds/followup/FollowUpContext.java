/*
 * Content model for a follow-up reminder; it maps itself to the follow-up footer layout, the same
 * id FollowUpBinder.getBinderId returns, which pairs the two.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.followup;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.StringContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContent;

/**
 * <p>跟进内容提醒</p>
 *
 */
public class FollowUpContext extends StringContext implements SubContent{

    public String followUpDesc;

    @Override
    public int getSubContentId() {
        return R.layout.radar_item_feeds_followup_footer;
    }
}
