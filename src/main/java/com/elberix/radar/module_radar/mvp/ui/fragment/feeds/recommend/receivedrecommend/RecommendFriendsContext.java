/*
 * Plain data holder for a recommended friends feed item, filled through its public fields and read
 * through the SubContent, Friends and ShareDynamic interfaces. Every getter returns a field
 * unchanged, so a null field reaches the caller as null.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import com.elberix.commonservice.connector.entity.ShareDynamic;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContent;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Friends;

import java.util.List;

public class RecommendFriendsContext extends RecommendContext implements SubContent, Friends, ShareDynamic {
    public String headerUrl;
    public String name;
    public String title;
    public List<String> urlList;
    public String videoUrl;
    public int videoStyle;
    public int dynamicType;

    @Override
    public int getSubContentId() {
        return R.layout.radar_item_feeds_recommend_friends_footer;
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

    @Override
    public List<String> getImages() {
        return urlList;
    }

    @Override
    public String getDescription() {
        return title;
    }

    @Override
    public String getShareTitle() {
        return "";
    }
}
