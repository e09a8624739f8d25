// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): only the members this project calls.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Display names for accounts. */
public class UserInfoHelper {
    private static final Set<String> waiting = Collections.synchronizedSet(new HashSet<String>());

    private UserInfoHelper() {
    }

    /** The profile name from the UI kit's provider, or the account while it has none. */
    public static String getUserName(String account) {
        IUserInfoProvider<?> provider = NimUIKitImpl.getUserInfoProvider();
        UserInfo info = provider != null ? provider.getUserInfo(account) : null;
        String name = info != null ? info.getName() : null;
        if (TextUtils.isEmpty(name) && provider != null && account != null && waiting.add(account)) {
            waitForName(provider, account);
        }
        return TextUtils.isEmpty(name) ? account : name;
    }

    /**
     * The provider may answer an account that it is still fetching without a name: the kit asks
     * again a few times, a moment apart, and tells its screens when the name has come.
     */
    private static void waitForName(IUserInfoProvider<?> provider, String account) {
        new Thread(() -> {
            try {
                for (int i = 0; i < 5; i++) {
                    Thread.sleep(300);
                    UserInfo info = provider.getUserInfo(account);
                    if (info != null && !TextUtils.isEmpty(info.getName())) {
                        NimUIKitImpl.getUserInfoObservable().notifyUserInfoChanged(Collections.singletonList(account));
                        return;
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                waiting.remove(account);
            }
        }).start();
    }
}
