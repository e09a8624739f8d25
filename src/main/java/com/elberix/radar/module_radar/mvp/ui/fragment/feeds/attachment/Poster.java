/*
 * A poster attachment that supplies the image URL and the source label that PosterBinder shows.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

public interface Poster extends Attachment {
    String getUrl();

    String getSource();
}
