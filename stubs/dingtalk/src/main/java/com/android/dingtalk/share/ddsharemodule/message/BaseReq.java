// Stand-in for the DingTalk share SDK (com.android.dingtalk.share): only the members this project calls.
package com.android.dingtalk.share.ddsharemodule.message;

/** A request to the DingTalk app. */
public abstract class BaseReq {
}
