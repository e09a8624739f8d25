/*
 * Mutable holder of five public String fields taken by DingTalkService share calls.
 */
package com.elberix.commonservice.dingtalk.entity;

public class DingEvent {
    public String title;
    public String description;
    public String imageUrl;
    public String urlSting;
    public String type;

}
