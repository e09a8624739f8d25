/*
 * Data holder for a recommended poster item; RecommendPosterBinder uses url for the image and
 * preview and source for the label, and the getters return the fields unchanged.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContent;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Poster;

public class RecommendPosterContext extends RecommendContext implements SubContent, Poster {
    public String source;
    public String url;

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getSubContentId() {
        return R.layout.radar_item_feeds_recommend_poster_footer;
    }

}
