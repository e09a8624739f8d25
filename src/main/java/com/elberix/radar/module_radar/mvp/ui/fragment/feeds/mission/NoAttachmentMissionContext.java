/*
 * Mission feed item without attachment data; it only picks its own sub-content layout.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.elberix.radar.module_radar.R;

/**
 * description ： 无附件
 */
public class NoAttachmentMissionContext extends MissionContext {

    /**
     * Matches the id returned by NoAttachmentMissionBinder.getBinderId.
     */
    @Override
    public int getSubContentId() {
        return R.layout.radar_item_feeds_mission_no_attachment;
    }
}
