/*
 * Binds the fold footer row of a feed detail list, showing the check-more and collapse areas
 * according to flags on the anchor feed item. Clicks on both areas are passed to the adapter as
 * child clicks.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

/**
 * 动态详情页，折叠查看更多和查看更多的处理器
 */
public class CheckFoldDetailFeedsBinder extends JTBindableBaseAdapter.JTBinder<CheckFoldDetailFeedsType> {

    @Inject
    public CheckFoldDetailFeedsBinder() {
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_fold_detail;
    }

    @Override
    public void convert(BaseViewHolder holder, CheckFoldDetailFeedsType data) {
        // These are registered on every bind, even when a view is hidden just below; a gone view
        // cannot be tapped.
        holder.addOnClickListener(R.id.fl_collapse_footer);
        holder.addOnClickListener(R.id.fl_check_more);

        View checkMoreLl = holder.getView(R.id.fl_check_more);
        // Each flag is applied in both directions because recycled rows keep the state left by the
        // last bind.
        if (data.anchorFeeds.isShouldShowCheckMore()) {
            ViewUtils.visible(checkMoreLl);
        } else {
            ViewUtils.gone(checkMoreLl);
        }
        View collapseLl = holder.getView(R.id.fl_collapse_footer);
        if (data.anchorFeeds.isShouldShowCollapse()) {
            ViewUtils.visible(collapseLl);
        } else {
            ViewUtils.gone(collapseLl);
        }
    }
}
