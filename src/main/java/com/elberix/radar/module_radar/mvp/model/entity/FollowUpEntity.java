/*
 * One follow-up record: when it happened, its text, and the name and avatar of its author.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

public class FollowUpEntity {
    public String datetime;
    public String content;
    public String name;
    public String avatar;
}
