/*
 * Data holder for the version check reply: an int type code plus title, content and url strings.
 */
package com.elberix.radar.mvp.model.entity;

public class VersionUpgradeResult {
    public int type;
    public String title;
    public String content;
    public String url;
}
