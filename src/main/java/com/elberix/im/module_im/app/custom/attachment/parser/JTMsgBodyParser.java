/*
 * Contract for building an attachment body entity from a parsed message envelope object.
 */
package com.elberix.im.module_im.app.custom.attachment.parser;

import com.google.gson.JsonObject;
import com.elberix.commonservice.im.entity.JTAttachmentBody;

public interface JTMsgBodyParser {
    JTAttachmentBody parse(JsonObject json);
}
