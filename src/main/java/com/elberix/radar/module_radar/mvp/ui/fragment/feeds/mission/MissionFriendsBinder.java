/*
 * Binds a mission feed item whose attachment is a MissionFriendsContext by handing the
 * attachment's sub-view holder and context to an injected FriendsBinder, and reports the mission
 * friends layout as its binder id.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.FriendsBinder;

import javax.inject.Inject;

public class MissionFriendsBinder extends MissionFeedsBinder<MissionFriendsContext> {

    @Inject
    FriendsBinder friendsBinder;

    @Inject
    public MissionFriendsBinder(Context mContext) {
        super(mContext);
    }

    @Override
    protected void convertAttachmentView(BaseViewHolder helper, CommonFeedsType<MissionFriendsContext> item, BaseViewHolder subHelper, MissionFriendsContext context) {
        // Only subHelper and context are used. friendsBinder is set by field injection after the
        // constructor runs, so calling this before injection throws a NullPointerException.
        friendsBinder.bindAttachment(subHelper, context);
    }

    @Override
    public int getBinderId() {
        // Matches the value that MissionFriendsContext.getSubContentId returns.
        return R.layout.radar_item_feeds_mission_friends;
    }
}
