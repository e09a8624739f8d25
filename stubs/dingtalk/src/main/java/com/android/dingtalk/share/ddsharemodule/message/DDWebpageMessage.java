// Stand-in for the DingTalk share SDK (com.android.dingtalk.share): only the members this project calls.
package com.android.dingtalk.share.ddsharemodule.message;

/** A shared web page. */
public class DDWebpageMessage implements DDMediaMessage.IMediaObject {
    public String mUrl;
}
