/*
 * Holds an optional message body and serializes it for the messaging SDK: toJson writes the body
 * into a fresh JSON object, gives an empty object when no body is set, and returns null if writing
 * throws.
 */
package com.elberix.im.module_im.app.custom.attachment;

import com.google.gson.JsonObject;
import com.elberix.commonservice.im.entity.JTAttachmentBody;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息基类
 */
public abstract class JTAttachment<B extends JTAttachmentBody> implements MsgAttachment {
    protected B body;

    public B getAttachmentBody() {
        return body;
    }

    /**
     * Returns this so the setter can be chained.
     */
    public JTAttachment setAttachmentBody(B body) {
        this.body = body;
        return this;
    }

    @Override
    public String toJson(boolean send) {
        try {
            JsonObject object = new JsonObject();
            if (body != null) {
                body.toJson(object);
            }
            return object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
