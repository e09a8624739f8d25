/*
 * Request body holding the custom customer tags to send; the public list has no default, so it is
 * null until assigned.
 */
package com.elberix.radar.module_radar.mvp.model.entity.req;

import com.elberix.commonservice.radar.entity.CustomerTag;

import java.util.List;

public class CustomerTagManagerReq {
    /**
     * 自定义标签
     */
    public List<CustomerTag> customUserLabels;
}
