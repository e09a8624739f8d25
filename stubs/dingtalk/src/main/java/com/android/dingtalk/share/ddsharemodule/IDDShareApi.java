// Stand-in for the DingTalk share SDK (com.android.dingtalk.share): only the members this project calls.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

/** Talks to the DingTalk app. */
public interface IDDShareApi {
    boolean isDDAppInstalled();

    boolean sendReq(BaseReq req);

    boolean sendReqToDing(BaseReq req);

    /** Passes a DingTalk answer in the intent to the handler; false when there is none. */
    boolean handleIntent(Intent intent, IDDAPIEventHandler handler);
}
