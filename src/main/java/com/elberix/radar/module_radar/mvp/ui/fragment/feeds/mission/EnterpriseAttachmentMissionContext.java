/*
 * Data for a mission whose attachment is an enterprise card: it serves the Enterprise accessors
 * passed to EnterpriseBinder and points to the layout that
 * EnterpriseAttachmentMissionBinder.getBinderId also returns.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.elberix.commonservice.ServiceManager;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Enterprise;

/**
 * <p>企业名片的任务</p>
 *
 */
public class EnterpriseAttachmentMissionContext extends MissionContext implements Enterprise {

    private String catalogId;

    private String catalogName;

    private String description;

    private String imageUrl;


    @Override
    public int getSubContentId() {
        return R.layout.radar_item_feeds_mission_enterprise;
    }

    /**
     * Reads the short name from the current user's card info through ServiceManager rather than
     * from this object, so every such item shows the same company.
     */
    @Override
    public String getCompany() {
        //企业名片都是自己的
        return ServiceManager.getInstance().getUserService().getCardInfo().shortName;
    }

    @Override
    public String getCatalogName() {
        return catalogName;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Not part of Enterprise; the id is exposed only through this getter.
     */
    public String getCatalogId() {
        return catalogId;
    }
}
