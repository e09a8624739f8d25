/*
 * Cursor-paged request scoped to a single user id.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

public class PagedUserIdReq extends PagedReq {
    public String userId;
}
