// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): only the members this project calls.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** Display names for accounts. */
public class UserInfoHelper {
    private UserInfoHelper() {
    }

    /** The profile name from the UI kit's provider, or the account when there is none. */
    public static String getUserName(String account) {
        IUserInfoProvider<?> provider = NimUIKitImpl.getUserInfoProvider();
        UserInfo info = provider != null ? provider.getUserInfo(account) : null;
        String name = info != null ? info.getName() : null;
        return TextUtils.isEmpty(name) ? account : name;
    }
}
