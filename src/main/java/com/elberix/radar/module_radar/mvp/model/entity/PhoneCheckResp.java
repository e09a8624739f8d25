/*
 * JTResp subtype whose data is an Integer result of a phone check.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.elberix.commonservice.http.entity.JTResp;

public class PhoneCheckResp extends JTResp<Integer> {

}
