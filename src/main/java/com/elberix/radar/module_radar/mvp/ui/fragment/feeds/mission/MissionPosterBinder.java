/*
 * Binds a mission feed item whose attachment is a MissionPosterContext by forwarding the
 * attachment sub-view and context to an injected PosterBinder, in the same shape as the friends
 * and goods binders.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.PosterBinder;

import javax.inject.Inject;

public class MissionPosterBinder extends MissionFeedsBinder<MissionPosterContext> {

    @Inject
    PosterBinder posterBinder;

    @Inject
    public MissionPosterBinder(Context mContext) {
        super(mContext);
    }

    @Override
    protected void convertAttachmentView(BaseViewHolder helper, CommonFeedsType<MissionPosterContext> item, BaseViewHolder subHelper, MissionPosterContext context) {
        // Only subHelper and context reach PosterBinder. posterBinder is injected after
        // construction, so this must not run before injection.
        posterBinder.bindAttachment(subHelper, context);
    }

    @Override
    public int getBinderId() {
        // Returns the mission poster layout resource as the binder id, in the same way the friends
        // and goods binders return their own layouts.
        return R.layout.radar_item_feeds_mission_poster;
    }
}
