/*
 * Chat message carrying a FormEntity payload; it adds nothing beyond the base class.
 */
package com.elberix.commonservice.im.entity.message;

import android.support.annotation.NonNull;

import com.elberix.commonservice.im.entity.FormEntity;

/**
 * 表单消息
 */
public class FormMessage extends AbstractMessage<FormEntity> {
    public FormMessage(@NonNull String targetId) {
        super(targetId);
    }
}
