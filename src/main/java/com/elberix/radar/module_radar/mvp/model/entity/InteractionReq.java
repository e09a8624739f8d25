/*
 * Cursor-paged interaction query for a user that also sends lastVisitDate.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

public class InteractionReq extends PagedUserIdReq {
    public String lastVisitDate;
}
