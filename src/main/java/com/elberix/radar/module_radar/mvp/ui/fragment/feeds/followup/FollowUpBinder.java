/*
 * Fills the follow-up footer row of a feed item: the base CommonFeedsBinder supplies the holders,
 * and convertSubView copies the text of the item's FollowUpContext into the sub-view.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.followup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;

import javax.inject.Inject;

/**
 * <p>跟进内容的绑定器</p>
 *
 */
public class FollowUpBinder extends CommonFeedsBinder<CommonFeedsType<FollowUpContext>> {

    @Inject
    public FollowUpBinder(Context context) {
        super(context);
    }

    @Override
    public int getBinderId() {
        // Same layout id that FollowUpContext.getSubContentId returns, which pairs this binder
        // with that content type.
        return R.layout.radar_item_feeds_followup_footer;
    }

    @Override
    protected void convertSubView(BaseViewHolder holder, CommonFeedsType<FollowUpContext> item, BaseViewHolder subHolder, View view) {
        // eventMsg must be non-null here, or the field read below throws NullPointerException.
        FollowUpContext context = item.eventMsg;
        ((TextView)subHolder.getView(R.id.tv_subContent)).setText(context.context);
    }
}
