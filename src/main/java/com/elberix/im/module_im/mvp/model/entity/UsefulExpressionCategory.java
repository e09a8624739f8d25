/*
 * A quick-reply group as listed by the group endpoint: a display name, an id, and an int type. The
 * groupId is what GroupIdReq sends to load that group's phrases. The nested Category annotation
 * holds the three type values, and isCustomized tests against the custom one.
 */
package com.elberix.im.module_im.mvp.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UsefulExpressionCategory {


    /**
     * SOURCE retention keeps the annotation out of the class file; only its int constants are
     * used, inlined where read.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Category {
        /**
         * 系统常用语
         */
        public static final int TYPE_NORMAL = 0;
        /**
         * 最近点拨
         */
        public static final int TYPE_RECENT = 1;
        /**
         * 自定义语
         */
        public static final int TYPE_CUSTOM = 2;
    }

    private String groupName;
    private String groupId;
    /**
     * 0 普通 ， 2 自定义， 1 最近点拨
     */
    private int groupType;

    public String getGroupName() {
        return groupName;
    }

    public UsefulExpressionCategory setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    /**
     * True only when groupType is 2; normal (0), recent (1) and any unlisted value give false.
     */
    public boolean isCustomized() {
        return groupType == Category.TYPE_CUSTOM;
    }

    public String getGroupId() {
        return groupId;
    }

    public UsefulExpressionCategory setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public int getGroupType() {
        return groupType;
    }

    public UsefulExpressionCategory setGroupType(int groupType) {
        this.groupType = groupType;
        return this;
    }
}
