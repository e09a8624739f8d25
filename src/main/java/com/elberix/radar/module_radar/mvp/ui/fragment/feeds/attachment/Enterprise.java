/*
 * Attachment data for an enterprise: description, image URL, catalog name and company.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

/**
 * 企业
 */
public interface Enterprise extends Attachment {
    String getDescription();

    String getImageUrl();

    String getCatalogName();

    String getCompany();
}
