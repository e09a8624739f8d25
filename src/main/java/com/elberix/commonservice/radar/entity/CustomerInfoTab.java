/*
 * Fixed set of customer-detail tabs, each carrying the string resource id of its label; the
 * ordinals follow declaration order.
 */
package com.elberix.commonservice.radar.entity;

import android.support.annotation.StringRes;

import com.elberix.commonservice.R;

public enum CustomerInfoTab {

    INTERACTION(R.string.public_client_interaction // "互动"
    ),
    FOLLOW_UP(R.string.public_client_follow_up  // "跟进"
    ),
    TAG(R.string.public_client_tag // "标签"
    ),
    AI(R.string.public_client_alanysis // "AI分析"
    ),
    ORDER(R.string.public_client_order  // "订单"
    ),
    FORM(R.string.public_client_form // "表单"
    );


    /**
     * Set once in the constructor and never reassigned.
     */
    @StringRes
    private int txtRes;

    CustomerInfoTab(@StringRes int txtRes) {
        this.txtRes = txtRes;
    }

    /**
     * Pass this to getString or setText to show the label.
     */
    @StringRes
    public int getTxtRes() {
        return txtRes;
    }
}
