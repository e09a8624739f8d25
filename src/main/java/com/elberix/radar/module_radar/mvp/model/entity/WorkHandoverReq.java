/*
 * Cursor-paged request for work-handover customers, filtered by outCardId.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

public class WorkHandoverReq extends PagedReq {

    public String outCardId;

}
