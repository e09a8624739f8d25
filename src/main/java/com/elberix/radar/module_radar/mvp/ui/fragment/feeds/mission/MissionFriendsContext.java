/*
 * Holds the data for a friends-style mission attachment and exposes it through both the Friends
 * and ShareDynamic interfaces. Several ShareDynamic getters reuse the Friends fields:
 * getDescription returns title and getImages returns urlList, so the text and images that are
 * shared are the ones that are displayed. getSubContentId returns the mission friends layout, the
 * same id that MissionFriendsBinder reports.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.elberix.commonservice.connector.entity.ShareDynamic;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Friends;

import java.util.List;

public class MissionFriendsContext extends MissionContext implements Friends, ShareDynamic {

    /**
     * headerUrl, name, title and urlList are private, and this class offers no setter for them.
     * Only the three public fields below can be assigned from outside.
     */
    private String headerUrl;
    private String name;
    private String title;
    private List<String> urlList;
    public String videoUrl;
    public int dynamicType;
    public int videoStyle;

    @Override
    public String getHeaderUrl() {
        return headerUrl;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<String> getUrlList() {
        return urlList;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public String getDescription() {
        // Gives the share description the same text as getTitle, so the two always agree.
        return this.title;
    }

    @Override
    public List<String> getImages() {
        // Returns the same list object as getUrlList, so a change made through one is visible
        // through the other.
        return urlList;
    }

    @Override
    public String getShareTitle() {
        // Always returns an empty string, never null, whatever the other fields hold.
        return "";
    }

    @Override
    public int getVideoStyle() {
        return videoStyle;
    }

    @Override
    public int getDynamicType() {
        return dynamicType;
    }

    @Override
    public int getSubContentId() {
        return R.layout.radar_item_feeds_mission_friends;
    }
}
