// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): only the members this project calls.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Per-message switches; kept with the message, no effect in the local store. */
public class CustomMessageConfig implements Serializable {
    public boolean enableHistory = true;
    public boolean enableRoaming = true;
    public boolean enableSelfSync = true;
    public boolean enableUnreadCount = true;
    public boolean enablePersist = true;
    public boolean enablePush = true;
    public boolean enablePushNick = true;
    public boolean enableRoute = true;
}
