/*
 * Product list request that pages by nextId, the id of the last product already loaded, rather
 * than by page number.
 */
package com.elberix.module_connector.mvp.model.entity.req;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProductReq {
    /**
     * 模块类型
     * 1:产品集市，2：产品
     */
    public static final int TYPE_PRODUCT = 2;
    public static final int TYPE_MALL_PRODUCT = 1;

    /** 产品类型 */
    @Type
    public int type;
    /**
     * 产品信息类型
     * 0:发布时间、1:更新时间、2:添加时间
     */
    public int productType;
    /** 最后的产品id，用于获取更多操作 */
    public String nextId;
    /** 排序规则，0:人气（不传默认） */
    public int sortRules;

    /**
     * Limits type to TYPE_PRODUCT or TYPE_MALL_PRODUCT at compile time only; SOURCE retention
     * means nothing checks it at runtime.
     */
    @IntDef({TYPE_PRODUCT, TYPE_MALL_PRODUCT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
