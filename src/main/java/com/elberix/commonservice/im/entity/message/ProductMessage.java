package com.elberix.commonservice.im.entity.message;

import android.support.annotation.NonNull;

import com.elberix.commonservice.im.entity.GoodsEntity;

/**
 * 产品消息实体
 */
public class ProductMessage extends AbstractMessage<GoodsEntity> {
    /**
     * Carries a GoodsEntity payload. targetId is required and cannot change later.
     */
    public ProductMessage(@NonNull String targetId) {
        super(targetId);
    }
}
