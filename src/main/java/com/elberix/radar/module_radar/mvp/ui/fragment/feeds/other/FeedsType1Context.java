/*
 * Event message payload for type-1 feeds. FeedsType1Binder's listeners each take one of these
 * fields as the key that must be non-empty before their button acts.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.IdContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.StringContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContent;

public class FeedsType1Context extends StringContext implements SubContent, IdContext {
    public String formId;
    public String orderId;
    public String groupId;
    public String sumbitId;
    public String noticeId;
    public String id;
    public String userId;
    public String adminMobile;
    //待迁客户
    public String handoverCardId;
    public String handoverCount;
    public String handoverName;
    public String handoverDepartment;

    @Override
    public int getSubContentId() {
        // Matches FeedsType1Binder.getBinderId, so the content and its binder point at one footer
        // layout.
        return R.layout.radar_item_feeds1_footer;
    }

    @Override
    public String id() {
        return id;
    }
}
