/*
 * Holds a poster item's source label and image url as public fields, returned unchanged by the
 * Poster getters. FinishRecommendPosterBinder reads both fields directly.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Poster;

public class FinishRecommendPosterContext extends FinishRecommendContext implements Poster {

    public String source;
    public String url;

    /**
     * Matches the layout id that FinishRecommendPosterBinder.getBinderId returns.
     */
    @Override
    public int getSubContentId() {
        return R.layout.radar_item_recommend_finish_poster;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
