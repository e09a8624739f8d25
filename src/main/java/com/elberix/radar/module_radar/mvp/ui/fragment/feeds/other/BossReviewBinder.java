/*
 * Binds a boss-review feed row. It fills the content and week-description text views from the
 * item's BossReviewContext, and it makes the whole row open a web page whose URL is built from the
 * item's dateRange. The binder holds no state of its own, so Dagger can create it through the
 * empty injectable constructor.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.RadarFeedsBinder;

import javax.inject.Inject;

public class BossReviewBinder extends RadarFeedsBinder<CommonFeedsType<BossReviewContext>> {

    @Inject
    public BossReviewBinder() {
    }

    @Override
    protected void convertPublicView(BaseViewHolder jtHolder, CommonFeedsType<BossReviewContext> item) {
        ((TextView) jtHolder.getView(R.id.tv_content)).setText(item.eventMsg.context);
        ((TextView) jtHolder.getView(R.id.feeds_date)).setText(item.eventMsg.weekDesc);
        // The listener is replaced on every bind, so a recycled row always opens the page for the
        // item it currently shows.
        jtHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceManager.getInstance().getWebViewService()
                        .openWebViewPage(v.getContext(),
                                StringUtils.format(RouterHub.WEB_BOSS_WEEK_FORMAT, item.eventMsg.dateRange)
                        );
            }
        });
    }


    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_boss_review;
    }

}
