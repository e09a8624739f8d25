/*
 * Content type for a mission with the default attachment; its layout id matches
 * DefaultAttachmentMissionBinder.getBinderId.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.elberix.radar.module_radar.R;

/**
 * <p>默认的</p>
 *
 */
public class DefaultAttachmentMissionContext extends MissionContext {
    @Override
    public int getSubContentId() {
        return R.layout.radar_item_feeds_mission_default;
    }
}
