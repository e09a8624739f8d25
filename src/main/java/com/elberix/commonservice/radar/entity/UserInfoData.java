/*
 * Wraps one ClientClueInfo as userInfo; the no-arg constructor leaves it null.
 */
package com.elberix.commonservice.radar.entity;

public class UserInfoData {
    public ClientClueInfo userInfo;

    public UserInfoData(ClientClueInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfoData() {
    }
}
