/*
 * Mission feed binder for items whose attachment is the default kind; getBinderId returns the same
 * layout as DefaultAttachmentMissionContext.getSubContentId, which pairs the binder with that
 * content type.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * <p>默认的动态</p>
 *
 */
public class DefaultAttachmentMissionBinder extends MissionFeedsBinder<DefaultAttachmentMissionContext> {

    /**
     * Only the Context reaches the constructor; the injected base-class fields are set afterwards
     * by the factory or the members injector.
     */
    @Inject
    public DefaultAttachmentMissionBinder(Context context) {
        super(context);
    }


    @Override
    protected void convertAttachmentView(BaseViewHolder holder, CommonFeedsType<DefaultAttachmentMissionContext> item,
                                         BaseViewHolder subHolder, DefaultAttachmentMissionContext context) {
        Timber.d("aaaa");
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_mission_default;
    }
}
