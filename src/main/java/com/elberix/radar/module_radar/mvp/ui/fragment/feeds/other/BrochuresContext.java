/*
 * Data for a brochure feed item: its id, title and list of images. Each image has a URL, a caption
 * and free-form ext JSON, from which the binder reads pageId or caseId.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import com.google.gson.JsonObject;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.StringContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContent;

import java.util.ArrayList;

public class BrochuresContext extends StringContext implements SubContent {

    public String id;
    public String userName;
    public String title;
    public ListImage images;

    @Override
    public int getSubContentId() {
        return R.layout.radar_item_brochures_feeds_footer;
    }

    /**
     * As a named subclass, it keeps Image as its generic superclass argument, which reflection can
     * read at runtime.
     */
    public static class ListImage extends ArrayList<Image> {

    }

    public static class Image {
        public String imageUrl;
        public String desc;
        public JsonObject ext;
    }
}
