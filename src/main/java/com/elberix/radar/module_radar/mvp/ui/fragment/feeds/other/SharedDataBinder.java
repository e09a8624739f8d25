/*
 * Binds a shared-article statistics feed entry. convertPublicView writes the message text, the
 * three counts from SharedDataContext and the entry's creation time into the row. It then sets a
 * click handler that opens the article overview page through the Weex service and reports an
 * analytics event. The binder has no injected fields, so its constructor alone makes it ready.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonservice.ServiceManager;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.RadarFeedsBinder;

import javax.inject.Inject;

/**
 * 已发布帖子成员
 *
 */
public class SharedDataBinder extends RadarFeedsBinder<CommonFeedsType<SharedDataContext>> {
    @Inject
    public SharedDataBinder() {
    }

    @Override
    protected void convertPublicView(BaseViewHolder helper, CommonFeedsType<SharedDataContext> item) {
        //哪类动态
        TextView tvType = helper.getView(R.id.tv_type);
        tvType.setText(item.eventMsg.context);
        //分享文章
        TextView tvSharedArticleCount = helper.getView(R.id.tv_shared_article_count);
        // The counts are ints, so String.valueOf is needed; an int passed straight to setText
        // would be taken as a string resource id.
        tvSharedArticleCount.setText(String.valueOf(item.eventMsg.actionCount));
        //分享人数
        TextView tvSharedPeopleCount = helper.getView(R.id.tv_shared_people_count);
        tvSharedPeopleCount.setText(String.valueOf(item.eventMsg.sharePerson));
        //通过文章新增人数
        TextView tvEarnPeopleCount = helper.getView(R.id.tv_earn_people_count);
        tvEarnPeopleCount.setText(String.valueOf(item.eventMsg.uvCount));
        //设置时间
        TextView tvDate = helper.getView(R.id.tv_date);
        tvDate.setText(item.createTime);
        // The handler reads nothing from the item, so every entry opens the same page.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceManager.getInstance()
                        .getWeexService()
                        .openWeexPage(v.getContext(), RouterHub.WEEX_ARTICLE_OVERVIEW);
                ServiceManager.getInstance().getEventReporter().reportEvent("Radar020");
            }
        });
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_shared_data;
    }
}
