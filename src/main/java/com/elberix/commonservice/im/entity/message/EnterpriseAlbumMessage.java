/*
 * Chat message carrying an EnterpriseAlbum payload; it adds no behavior beyond the base class.
 */
package com.elberix.commonservice.im.entity.message;

import android.support.annotation.NonNull;

import com.elberix.commonservice.connector.entity.EnterpriseAlbum;

/**
 * 公司相册消息实体
 */
public class EnterpriseAlbumMessage extends AbstractMessage<EnterpriseAlbum> {
    public EnterpriseAlbumMessage(@NonNull String targetId) {
        super(targetId);
    }
}
