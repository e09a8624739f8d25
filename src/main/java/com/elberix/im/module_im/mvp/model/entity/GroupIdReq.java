/*
 * Body for queryUsefulExpressionContentByCategory, naming the group to load.
 */
package com.elberix.im.module_im.mvp.model.entity;

/**
 * 获取分组信息 参数
 */
public class GroupIdReq {
    public String groupId;
}
