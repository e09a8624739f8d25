/*
 * Adds a showAll int flag to user-id cursor paging, used by the follow-up queries.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

public class ShowAllPagedReq extends PagedUserIdReq {
    public int showAll;// 0显示全部 1仅显示未读
}
