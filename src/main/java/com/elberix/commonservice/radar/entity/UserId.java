package com.elberix.commonservice.radar.entity;

/**
 * tabName is a plain String, not a CustomerInfoTab constant.
 */
public class UserId {
    /** 用户 id*/
    public String userId;
    /** 跳转到的 tab */
    public String tabName;
}
