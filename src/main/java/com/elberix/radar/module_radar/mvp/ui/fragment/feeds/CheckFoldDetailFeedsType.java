/*
 * List item that marks where a feed's fold footer goes; it keeps the feed whose flags decide which
 * footer areas are shown.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

public class CheckFoldDetailFeedsType implements JTBindableBaseAdapter.ItemModel {
    public CommonFeedsType anchorFeeds;

    public CheckFoldDetailFeedsType(CommonFeedsType anchorFeeds) {
        this.anchorFeeds = anchorFeeds;
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_fold_detail;
    }

}
