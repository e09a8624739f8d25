/*
 * Binds a mission feed item whose attachment is a MissionGoodsContext by handing the sub-view to
 * an injected GoodsBinder, and reports the mission goods layout as its binder id.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.GoodsBinder;

import javax.inject.Inject;

public class MissionGoodsBinder extends MissionFeedsBinder<MissionGoodsContext> {

    @Inject
    GoodsBinder goodsBinder;

    @Inject
    public MissionGoodsBinder(Context mContext) {
        super(mContext);
    }

    @Override
    protected void convertAttachmentView(BaseViewHolder helper, CommonFeedsType<MissionGoodsContext> item, BaseViewHolder subHelper, MissionGoodsContext context) {
        // helper and item are ignored. goodsBinder must have been injected before this runs,
        // otherwise the call throws a NullPointerException.
        goodsBinder.bindAttachment(subHelper, context);
    }

    @Override
    public int getBinderId() {
        // Equal to MissionGoodsContext.getSubContentId.
        return R.layout.radar_item_feeds_mission_goods;
    }
}
