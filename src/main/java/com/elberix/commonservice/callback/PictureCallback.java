/*
 * Delivers picked media as a list of MediaEntity, or a Throwable on failure.
 */
package com.elberix.commonservice.callback;

import com.elberix.commonservice.picture.bean.MediaEntity;

import java.util.List;

public interface PictureCallback {
    void onResult(List<MediaEntity> result);

    void onError(Throwable e);
}
