/*
 * Request body carrying a single userId string.
 */
package com.elberix.commonservice.radar.entity;

public class UserIdReq {
    public String userId;
}
