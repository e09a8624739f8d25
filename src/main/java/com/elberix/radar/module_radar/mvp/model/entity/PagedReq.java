/*
 * Base for cursor-paged requests, where nextId marks where the next page starts.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.elberix.commonservice.http.entity.JTReq;

public class PagedReq extends JTReq {
    public String nextId;
}
