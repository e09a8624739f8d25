package com.elberix.module_mine.mvp.model.entity;

/**
 * <p>Description  : 地址
 */
public class WebLocation {
    public double latitude; // 纬度
    /**
     * Both coordinates are 0.0 until set.
     */
    public double longtitude; // 经度
    public String address; // 地址
    public String region; // 城市
}
