// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): only the members this project calls.
package com.netease.nim.uikit.login;

import com.netease.nim.uikit.extend.config.NIMCache;
import com.netease.nimlib.sdk.LocalImStore;

/** Logs the account out of the IM store and forgets it. */
public class LogoutHelper {
    private LogoutHelper() {
    }

    public static void logout() {
        LocalImStore.get().logout();
        NIMCache.setAccount(null);
    }
}
