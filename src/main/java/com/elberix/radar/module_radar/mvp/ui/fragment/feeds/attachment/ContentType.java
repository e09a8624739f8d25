/*
 * Lists the attachment content type codes 0 to 6 as int constants, with None as 0. The IntDef with
 * source retention lets lint check ints annotated with it, and the annotation is not kept at
 * runtime.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类型常量
 */
@IntDef({ContentType.None,
        ContentType.Article,
        ContentType.Poster,
        ContentType.Goods,
        ContentType.Product,
        ContentType.Dynamic,
        ContentType.Enterprise})

@Retention(RetentionPolicy.SOURCE)
public @interface ContentType {

    int None = 0;
    int Article = 1;
    int Poster = 2;
    int Goods = 3;
    /**
     * 商品
     */
    int Product = 4;
    /**
     * 朋友圈
     */
    int Dynamic = 5;
    /**
     * 企业
     */
    int Enterprise = 6;
}
