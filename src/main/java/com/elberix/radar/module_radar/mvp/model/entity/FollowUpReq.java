/*
 * Follow-up note sent for a user id; remarkType is 3 unless the caller sets another value.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.elberix.commonservice.radar.entity.UserIdReq;

public class FollowUpReq extends UserIdReq {
    public int remarkType = 3;
    public String remark;
}
