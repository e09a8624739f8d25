/*
 * Defines the envelope used both when sending and when receiving: an object with an integer
 * msgType and a body object. Attachments call packData to build it when they serialize.
 * parseMsgType reads the type back to choose the attachment class, and parse builds the body
 * entity for that type and fills it from the body object.
 */
package com.elberix.im.module_im.app.custom.attachment.parser;

import com.google.gson.JsonObject;
import com.elberix.commonservice.connector.entity.EnterpriseAlbum;
import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.commonservice.im.entity.GoodsEntity;
import com.elberix.commonservice.im.entity.JTAttachmentBody;
import com.elberix.commonservice.im.entity.JTWelcomeBody;

/**
 * 解析消息体的类
 */
public class JTMsgBodyAttachmentParser implements JTMsgBodyParser {
    public static final String MSG_TYPE = "msgType";
    public static final String BODY     = "body";

    /**
     *  将Json对象变成标准的格式
     */
    public static JsonObject packData(JsonObject jsonItem, int msgType) {
        JsonObject j = new JsonObject();
        j.addProperty(MSG_TYPE, msgType);
        j.add(BODY, jsonItem);
        return j;
    }

    /**
     * parse message type...
     */
    public static int parseMsgType(JsonObject json) {
        // Only a null object maps to 0; a missing msgType makes get return null, so getAsInt
        // throws NullPointerException instead.
        if (json == null) {
            return 0;
        } else {
            return json.get(MSG_TYPE).getAsInt();
        }
    }

    @Override
    public JTAttachmentBody parse(JsonObject json) {
        JTAttachmentBody body = null;
        try {
            int msgType = json.get(MSG_TYPE).getAsInt();
            switch (msgType) {
                case 3:
                    body = new GoodsEntity();
                    break;
                case 4:
                    body = new JTWelcomeBody();
                    break;
                case 5:
                    body = new CouponEntity();
                    break;
                case 6:
                    body = new FormEntity();
                    break;
                case 7:
                    body = new EnterpriseAlbum();
                    break;
            }
            if (body != null) {
                body.fromJson(json.get(BODY).getAsJsonObject());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }
}
