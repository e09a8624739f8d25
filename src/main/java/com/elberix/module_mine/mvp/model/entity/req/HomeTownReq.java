/*
 * Request body with an id, an address and its code, greeting text and a greeting picture.
 */
package com.elberix.module_mine.mvp.model.entity.req;

/**
 * <p>Description  : 问候视频请求体
 */
public class HomeTownReq {
    public String id;
    public String address;
    public String addressCode;
    public String greetings;
    public String greetingsPic;
}
