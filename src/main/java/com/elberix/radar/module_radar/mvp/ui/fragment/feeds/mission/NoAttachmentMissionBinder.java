/*
 * Binds mission feed items that have no attachment, supplying its layout id and an attachment step
 * that binds nothing.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;

import javax.inject.Inject;

public class NoAttachmentMissionBinder extends MissionFeedsBinder<NoAttachmentMissionContext> {

    @Inject
    public NoAttachmentMissionBinder(Context context) {
        super(context);
    }

    @Override
    public int getBinderId() {
        // Same layout resource that NoAttachmentMissionContext returns from getSubContentId.
        return R.layout.radar_item_feeds_mission_no_attachment;
    }

    /**
     * The body is empty, so no attachment content is bound for items of this type.
     */
    @Override
    protected void convertAttachmentView(BaseViewHolder helper, CommonFeedsType<NoAttachmentMissionContext> type, BaseViewHolder attachHolder, NoAttachmentMissionContext item) {

    }
}
