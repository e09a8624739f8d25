// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): only the members this project calls.
package com.netease.nim.uikit.extend;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

/** Opens chat screens. */
public class SessionHelper {
    private SessionHelper() {
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }
}
