// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): only the members this project calls.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/** What the chat screens show of a user. */
public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
