/*
 * Reports a cropped picture as one MediaEntity, or the Throwable that stopped it.
 */
package com.elberix.commonservice.callback;

import com.elberix.commonservice.picture.bean.MediaEntity;

public interface PicCropCallback {
    void onResult(MediaEntity result);

    void onError(Throwable e);
}
