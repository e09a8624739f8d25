/*
 * Binds commit-activity feed items. It leaves the shared item layout to CommonFeedsBinder and
 * fills only the sub view, putting the event message's context text into tv_subContent.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.commit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;

import javax.inject.Inject;

/**
 * 人脉拓客 提交拓客活动
 */
public class CommitActivityBinder extends CommonFeedsBinder<CommonFeedsType<CommitContext>> {
    @Inject
    public CommitActivityBinder(Context context) {
        // The Context is handed straight to CommonFeedsBinder.
        super(context);
    }

    @Override
    protected void convertSubView(BaseViewHolder holder, CommonFeedsType<CommitContext> item, BaseViewHolder subHolder, View empty) {
        TextView textView = subHolder.getView(R.id.tv_subContent);
        // item.eventMsg must be set; headOfArticle is not displayed here.
        textView.setText(item.eventMsg.context);
    }

    @Override
    public int getBinderId() {
        // This returns the same layout id that CommitContext reports as its sub-content id, so the
        // two must change together.
        return R.layout.radar_item_feeds_commit_activity_footer;
    }
}
