/*
 * Tags an attachment with a fixed integer message type given by each subclass constructor. It
 * serializes the body inside an envelope holding that type and the body, which the parsers read
 * back to pick the concrete class.
 */
package com.elberix.im.module_im.app.custom.attachment;

import com.google.gson.JsonObject;
import com.elberix.commonservice.im.entity.JTAttachmentBody;
import com.elberix.im.module_im.app.custom.attachment.parser.JTMsgBodyAttachmentParser;

/**
 * 自定义类型基类
 */
public abstract class JTContentBodyAttachment<B extends JTAttachmentBody> extends JTAttachment {
    private int msgType;

    protected JTContentBodyAttachment(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Returns null rather than throwing when no body is set or the body is of another class, so
     * callers must check the result.
     */
    protected B getBody(Class<B> clazz) {
        if (clazz.isInstance(body)) {
            return clazz.cast(body);
        }
        return null;
    }

    public JTContentBodyAttachment<B> setBody(B body) {
        this.body = body;
        return this;
    }

    /**
     * With no body the envelope still carries the type and an empty body object; any exception is
     * printed and null is returned.
     */
    @Override
    public String toJson(boolean send) {
        try {
            JsonObject j = new JsonObject();
            if (body != null) {
                body.toJson(j);
            }
            //将json对象封装成一个标准的json数据
            return JTMsgBodyAttachmentParser.packData(j, msgType).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取该消息的类型
     */
    public int getMsgType() {
        return msgType;
    }

    /**
     * 获取此消息的消息体
     */
    public abstract B getBody();
}
