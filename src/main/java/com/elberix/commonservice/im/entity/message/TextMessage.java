/*
 * Chat message with a String payload and no added behavior.
 */
package com.elberix.commonservice.im.entity.message;

/**
 * 文本消息
 */
public class TextMessage extends AbstractMessage<String> {
    public TextMessage(String targetId) {
        super(targetId);
    }
}
