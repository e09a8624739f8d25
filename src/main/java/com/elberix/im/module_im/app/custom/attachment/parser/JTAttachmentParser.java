/*
 * Turns the raw JSON string of a custom message into an attachment object for the messaging SDK.
 * The envelope's msgType picks a concrete attachment class. The body parser then builds the
 * matching body from the same envelope and stores it on that attachment. Types 3 to 7 are
 * recognized; any other type, malformed JSON, a null string or a missing msgType yields null.
 */
package com.elberix.im.module_im.app.custom.attachment.parser;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elberix.im.module_im.app.custom.attachment.JTAttachment;
import com.elberix.im.module_im.app.custom.attachment.coupon.JTCouponAttachment;
import com.elberix.im.module_im.app.custom.attachment.enterprisealbum.JTEnterpriseAlbumAttachment;
import com.elberix.im.module_im.app.custom.attachment.form.JTFormAttachment;
import com.elberix.im.module_im.app.custom.attachment.product.JTProductAttachment;
import com.elberix.im.module_im.app.custom.attachment.welcome.JTWelcomeAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class JTAttachmentParser implements MsgAttachmentParser {

    private Gson                   gson       = new Gson();
    private JTMsgBodyAttachmentParser bodyParser = new JTMsgBodyAttachmentParser();

    @Override
    public MsgAttachment parse(String json) {
        JTAttachment attachment = null;
        try {
            JsonObject j = gson.fromJson(json, JsonObject.class);
            attachment = parseAttachmentContent(j);
            // An unknown type leaves attachment null, so this call throws and null is returned. A
            // body that fails to parse still yields an attachment, only with a null body, which is
            // why the view holders check it.
            attachment.setAttachmentBody(bodyParser.parse(j));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachment;
    }

    /**
     * 通过解析后台返回的信息来决定返回什么类型的对象
     */
    private JTAttachment parseAttachmentContent(JsonObject json) {
        JTAttachment attachment = null;
        // Example: {"msgType":5,"body":{...}} gives a JTCouponAttachment, while a null object
        // reads as type 0 and gives null.
        switch (JTMsgBodyAttachmentParser.parseMsgType(json)) {
            case 3:
                attachment = new JTProductAttachment();
                break;
            case 4:
                attachment = new JTWelcomeAttachment();
                break;
            case 5:
                attachment = new JTCouponAttachment();
                break;
            case 6:
                attachment = new JTFormAttachment();
                break;
            case 7:
                attachment = new JTEnterpriseAlbumAttachment();
                break;
        }
        return attachment;
    }
}
