/*
 * Mission feed item that carries a poster's url and source strings, exposes both through the
 * Poster interface, and selects the poster sub-layout.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Poster;

public class MissionPosterContext extends MissionContext implements Poster {
    public String url;
    public String source;

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Picks the layout used for this item's sub-content area.
     */
    @Override
    public int getSubContentId() {
        return R.layout.radar_item_feeds_mission_poster;
    }
}
