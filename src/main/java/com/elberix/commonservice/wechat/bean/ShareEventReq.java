/*
 * Request body for reporting a share event: the shared item's id, its type from five integer
 * constants, and optional share id, title and image.
 */
package com.elberix.commonservice.wechat.bean;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShareEventReq {

    /**
     * SOURCE retention means these allowed values are checked only at compile time and are gone at
     * runtime.
     */
    @IntDef(value = {TYPE_ARTICLE, TYPE_POSTER, TYPE_MALL_PRODUCT, TYPE_PRODUCT, TYPE_DYNAMIC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }

    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_POSTER = 2;
    public static final int TYPE_MALL_PRODUCT = 3;
    public static final int TYPE_PRODUCT = 4;
    public static final int TYPE_DYNAMIC = 5;

    public String shareId;
    public String actionId;
    public @Type int actionType;
    public String title;
    public String image;

    public ShareEventReq(String actionId, int actionType) {
        this.actionId = actionId;
        this.actionType = actionType;
    }
}
