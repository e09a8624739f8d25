/*
 * Mission feed binder for article attachments: convertAttachmentView hands the attachment's holder
 * and the MissionArticleContext to the injected ArticleBinder, and getBinderId selects the mission
 * article layout.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.ArticleBinder;

import javax.inject.Inject;

/**
 * <p>任务文章</p>
 *
 */
public class MissionArticleBinder extends MissionFeedsBinder<MissionArticleContext> {

    /**
     * Package-private with no initializer, so it is null until field injection sets it; binding a
     * row before then would throw NullPointerException.
     */
    @Inject
    ArticleBinder articleBinder;

    @Inject
    public MissionArticleBinder(Context context) {
        super(context);
    }


    @Override
    protected void convertAttachmentView(BaseViewHolder holder, CommonFeedsType<MissionArticleContext> item,
                                         BaseViewHolder subHolder, MissionArticleContext context) {
        articleBinder.bindAttachment(subHolder, context);
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_mission_article;
    }
}
