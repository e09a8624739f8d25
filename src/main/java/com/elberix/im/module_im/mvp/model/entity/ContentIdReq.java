/*
 * Body for reportRecentUsefulExpression, carrying one quick-reply id.
 */
package com.elberix.im.module_im.mvp.model.entity;

/**
 * 上报最近使用的常用语 Id
 */
public class ContentIdReq {
    public String contentId;
}
