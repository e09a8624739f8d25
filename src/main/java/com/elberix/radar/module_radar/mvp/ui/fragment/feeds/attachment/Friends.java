/*
 * Attachment data for a social post: its type, author avatar and name, text, image list and video
 * fields.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import java.util.List;

public interface Friends extends Attachment {
    int getDynamicType();

    String getHeaderUrl();

    String getName();

    String getTitle();

    List<String> getUrlList();

    String getVideoUrl();

    int getVideoStyle();
}
