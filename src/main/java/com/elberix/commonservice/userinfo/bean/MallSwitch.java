/*
 * Lint-checked mode codes, 0 for product and 1 for mall. Since an int field defaults to 0, a
 * missing value reads as TYPE_PRODUCT.
 */
package com.elberix.commonservice.userinfo.bean;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        MallSwitch.TYPE_PRODUCT,
        MallSwitch.TYPE_MALL,
})
@Retention(RetentionPolicy.SOURCE)
public @interface MallSwitch {
    int TYPE_PRODUCT = 0; // 商品
    int TYPE_MALL = 1; // 商城
}
