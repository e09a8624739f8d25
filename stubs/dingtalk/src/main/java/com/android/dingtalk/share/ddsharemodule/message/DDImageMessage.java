// Stand-in for the DingTalk share SDK (com.android.dingtalk.share): only the members this project calls.
package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

/** A shared image, given by URL or path. A bitmap is not kept: nothing is ever sent here. */
public class DDImageMessage implements DDMediaMessage.IMediaObject {
    public String mImageUrl;
    public String mImagePath;

    public DDImageMessage() {
    }

    public DDImageMessage(Bitmap bitmap) {
    }
}
