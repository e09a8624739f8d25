/*
 * Click listener that opens an article detail web page through the web view service, building the
 * address from the item's id, and supplies its own fixed button label.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import android.view.View;

import com.elberix.commonsdk.NamedOnClickListener;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;

public class CheckArticleDetailListener implements NamedOnClickListener {
    private CommonFeedsType<? extends IdContext> item;

    public CheckArticleDetailListener(CommonFeedsType<? extends IdContext> item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The id is read from item.eventMsg at click time, so an id set after construction is
        // still used.
        ServiceManager.getInstance().getWebViewService().openWebViewPage(v.getContext(), StringUtils.format(RouterHub.WEB_ARTICLE_DETAIL_FORMAT, item.eventMsg.id()));
    }

    @Override
    public CharSequence getName() {
        return "立即分享";
    }
}
