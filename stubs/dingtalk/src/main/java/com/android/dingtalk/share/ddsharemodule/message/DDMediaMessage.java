// Stand-in for the DingTalk share SDK (com.android.dingtalk.share): only the members this project calls.
package com.android.dingtalk.share.ddsharemodule.message;

/** A shared message: title, text, thumbnail and one media object. */
public class DDMediaMessage {
    /** What a shared message carries: a web page, an image, ... */
    public interface IMediaObject {
    }

    public IMediaObject mMediaObject;
    public String mTitle;
    public String mContent;
    public String mThumbUrl;
}
