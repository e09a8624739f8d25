/*
 * Marks a first-send business card feed message: a StringContext that names the layout for its
 * sub-content area and adds no fields of its own.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.StringContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContent;

/**
 * 首次发送名片
 *
 */
public class FirstSendBusinessCardContext extends StringContext implements
                                                                SubContent {
    @Override
    public int getSubContentId() {
        return R.layout.radar_item_first_send_business_card;
    }
}
