package com.elberix.module_connector.mvp.model.entity;

public class ProductPageParams {
    /**
     * This is the fromType value for received items; other values aren't named here.
     */
    public static final int RECEIVED = 1;
    /**
     * 产品类型
     */
    public int type;
    /**
     * 信息来源类型
     *
     * @see RECEIVED 我收到的
     */
    public int fromType;

    /** 是否需要监听来自同事的推送消息 */
    public boolean isPushMode;
}
