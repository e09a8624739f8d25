/*
 * Holds one friend item of the finished-recommendation feed as public fields that the caller
 * fills, and exposes them through the Friends getters.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Friends;

import java.util.List;

public class FinishRecommendFriendsContext extends FinishRecommendContext implements Friends {

    /**
     * All fields are public and start unset. The getters return them unchanged, so missing data
     * shows up as null for references and as 0 for videoStyle and dynamicType.
     */
    public List<String> urlList;
    public String headerUrl;
    public String title;
    public String videoUrl;
    public int videoStyle;
    public String name;
    public int dynamicType;

    /**
     * Picks the friends item layout as this item's sub-content resource.
     */
    @Override
    public int getSubContentId() {
        return R.layout.radar_item_recommend_finish_friends;
    }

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
    public int getVideoStyle() {
        return videoStyle;
    }

    @Override
    public int getDynamicType() {
        return dynamicType;
    }
}
