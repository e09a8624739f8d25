/*
 * Holds one article feed item's id, image URL, title and text, and names the footer layout that is
 * used as its sub content.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import com.elberix.radar.module_radar.R;

public class ArticleContext extends StringContext implements SubContent, IdContext {
    public String id;
    public String imageUrl;
    public String title;
    public String content;

    @Override
    public String id() {
        return id;
    }

    @Override
    public int getSubContentId() {
        return R.layout.radar_item_feeds_article_footer;
    }
}
