// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): only the members this project calls.
package com.netease.nimlib.sdk.msg.constant;

/** Out: sent by the logged-in account; In: received. */
public enum MsgDirectionEnum {
    Out,
    In
}
