/*
 * Generic base for chat messages. It holds a target id that is fixed at construction, plus a
 * message id and a payload of type M, both of which can be changed. Setters return this so a
 * message can be built in one chain.
 */
package com.elberix.commonservice.im.entity.message;

import android.support.annotation.NonNull;

/**
 * 消息实体
 *
 * @param <M> 消息实体内容
 */
public abstract class AbstractMessage<M> {
    /**
     * 消息id
     */
    private String uuid;
    /**
     * 目标id
     */
    private String targetId;
    /**
     * 消息内容
     */
    private M message;

    /**
     * targetId has no setter, so it stays fixed for the object's lifetime; uuid and message remain
     * null until they are set.
     */
    public AbstractMessage(@NonNull String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    public M getMessage() {
        return message;
    }

    public AbstractMessage<M> setMessage(M message) {
        this.message = message;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public AbstractMessage<M> setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }
}
