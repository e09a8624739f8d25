/*
 * Chat message with a String payload; it adds nothing beyond the base class.
 */
package com.elberix.commonservice.im.entity.message;

import android.support.annotation.NonNull;

/**
 * 图片消息
 */
public class ImageMessage extends AbstractMessage<String> {
    public ImageMessage(@NonNull String targetId) {
        super(targetId);
    }
}
