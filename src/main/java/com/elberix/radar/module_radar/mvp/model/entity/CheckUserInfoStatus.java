/*
 * Status part of a user-info check: a numeric code plus a message from the server, with the codes
 * named in CheckStatus.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

public class CheckUserInfoStatus {

    //0: 在usersystem中未查询到; 1: usersystem 查询到未锁定;2:usersystem 查询到 已被同事锁定;
    public int userInfoStatus;
    public String userInfoMsg;

    /**
     * Named constants for userInfoStatus; compare against these instead of writing the bare
     * numbers.
     */
    public interface CheckStatus{
        int NOT_EXIST = 0;
        int EXIST_UNLOCKED = 1;
        int EXIST_LOCKED = 2;
    }
}
