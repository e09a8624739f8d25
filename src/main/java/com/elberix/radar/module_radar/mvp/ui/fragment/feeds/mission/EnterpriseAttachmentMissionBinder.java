/*
 * Mission feed binder for enterprise-card attachments: it reuses the injected EnterpriseBinder to
 * fill the attachment view, and its layout matches
 * EnterpriseAttachmentMissionContext.getSubContentId.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.EnterpriseBinder;

import javax.inject.Inject;

/**
 * <p>企业名片的动态</p>
 */
public class EnterpriseAttachmentMissionBinder extends MissionFeedsBinder<EnterpriseAttachmentMissionContext> {


    /**
     * Package-private so EnterpriseAttachmentMissionBinder_MembersInjector.injectMBinder can
     * assign it; null until that runs.
     */
    @Inject
    EnterpriseBinder mBinder;

    @Inject
    public EnterpriseAttachmentMissionBinder(Context context) {
        super(context);
    }


    @Override
    protected void convertAttachmentView(BaseViewHolder holder, CommonFeedsType<EnterpriseAttachmentMissionContext> item,
                                         BaseViewHolder subHolder, EnterpriseAttachmentMissionContext context) {
        // Hands the attachment's holder and the whole context to EnterpriseBinder, so mBinder must
        // be injected before any row is bound.
        mBinder.bindAttachment(subHolder, context);
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_mission_enterprise;
    }
}
