/*
 * Request carrying, as one list, the phone numbers whose status is queried.
 */
package com.elberix.radar.module_radar.mvp.model.entity.req;

import java.util.List;

public class PhoneStatusReq {
    /**
     * 手机号
     */
    public List<String> tels;
}
