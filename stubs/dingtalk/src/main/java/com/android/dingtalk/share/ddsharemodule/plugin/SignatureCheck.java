// Stand-in for the DingTalk share SDK (com.android.dingtalk.share): only the members this project calls.
package com.android.dingtalk.share.ddsharemodule.plugin;

import android.content.Context;

/** Signature check of the share SDK. */
public class SignatureCheck {
    private SignatureCheck() {
    }

    /** Not available here: null. */
    public static String getMD5Signature(Context context, String packageName) {
        return null;
    }
}
