/*
 * Named JTResp with String data, used so ApiCache can declare a typed provider for the
 * lock-customer config.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.elberix.commonservice.http.entity.JTResp;

public class LockCustomerConfigResp extends JTResp<String> {
}
