/*
 * Lint-checked product type codes. Only 1, 2, 3 and 5 are listed in @IntDef, so passing
 * TYPE_VIRTUAL (4) or TYPE_PERSONAL (6) where @Goods is required draws a lint warning.
 */
package com.elberix.commonservice.userinfo.bean;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 商品
 */
@IntDef({
        Goods.TYPE_COMMON,
        Goods.TYPE_GROUP,
        Goods.TYPE_SHOW,
        Goods.TYPE_COMPANY
})
@Retention(RetentionPolicy.SOURCE)
public @interface Goods {

    int TYPE_COMMON = 1; // 通用
    int TYPE_GROUP = 2; //团
    int TYPE_SHOW = 3;  // 展示
    int TYPE_VIRTUAL = 4;  // 虚拟
    int TYPE_COMPANY = 5;  // 公司商品
    int TYPE_PERSONAL = 6; // 用户商品

}
