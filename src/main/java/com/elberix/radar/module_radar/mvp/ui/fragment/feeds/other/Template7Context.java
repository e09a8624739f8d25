/*
 * Holds the data of a poster-sharing feed message: sharer details, the poster image URL and the
 * poster id. Template7FeedsBinder loads the image and builds the edit page link from these values.
 * The class also names the poster footer layout for the message's sub-content.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.StringContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContent;

public class Template7Context extends StringContext implements SubContent {

    public String headImgUrl;       // 个人头像
    public String wechatNickname;   // 个人昵称
    public String avatar;           // 邀请人介绍Url
    public String imageUrl;         // 分享海报
    public String id;               // 分享海报id

    public String sourceType;
    public String source;


    @Override
    public int getSubContentId() {
        return R.layout.radar_item_feeds_poster_footer;
    }
}
