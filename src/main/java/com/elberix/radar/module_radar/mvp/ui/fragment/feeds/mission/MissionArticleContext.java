/*
 * Holds an article attached to a mission card: its title, body, link and a combined
 * source-and-time string, read through the Article getters. getSubContentId names the mission
 * article layout used as this item's sub content.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Article;

public class MissionArticleContext extends MissionContext implements Article {
    private String title;
    private String content;
    private String url;
    private String sourceAndTime;

    @Override
    public int getSubContentId() {
        return R.layout.radar_item_feeds_mission_article;
    }

    @Override
    public String getSourceAndTime() {
        return sourceAndTime;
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
}
