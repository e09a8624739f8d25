/*
 * Paged request that adds a session id to the paging fields inherited from PageSizeReq.
 */
package com.elberix.radar.module_radar.mvp.model.entity.req;

import com.elberix.radar.module_radar.mvp.model.entity.PageSizeReq;

/**
 * <p>
 * 留资的分页请求<br/>
 *
 */
public class FeedsSessionReq extends PageSizeReq {
    public String sessionId;
}
