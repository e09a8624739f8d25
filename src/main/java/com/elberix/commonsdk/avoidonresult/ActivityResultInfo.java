/*
 * Immutable pair of the result code and the optional data Intent that a started activity returned.
 */
package com.elberix.commonsdk.avoidonresult;

import android.content.Intent;

/**
 * startActivityForResult 的结果
 */
public class ActivityResultInfo {

    private final int resultCode;
    /**
     * May be null when the activity set no data.
     */
    private final Intent data;

    public ActivityResultInfo(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
