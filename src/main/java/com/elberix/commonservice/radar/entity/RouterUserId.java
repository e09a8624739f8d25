package com.elberix.commonservice.radar.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 路由跳转使用的 userId 及用户类型，isCustomer 也可由 type 字段解析
 */
public class RouterUserId {
    public String userId;
    /**
     * Gson fills this from either "isCustomer" or "type"; if both appear, the last one read wins.
     */
    @SerializedName(value = "isCustomer", alternate = {"type"})
    public int isCustomer;
}
