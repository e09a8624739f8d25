/*
 * Attachment data for an article: URL, content, title and source-time text.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

/**
 * 文章
 */
public interface Article extends Attachment {
    String getUrl();
    String getContent();
    String getTitle();
    String getSourceAndTime();
}
