// Stand-in for the DingTalk share SDK (com.android.dingtalk.share): only the members this project calls.
package com.android.dingtalk.share.ddsharemodule.message;

/** An answer of the DingTalk app: 0 success, -2 cancelled by the user. */
public abstract class BaseResp {
    public int mErrCode;
    public String mErrStr;

    public abstract int getType();
}
