/*
 * Contract for chat attachment payloads: load from JSON, write to JSON, and give a summary text.
 */
package com.elberix.commonservice.im.entity;

import com.google.gson.JsonObject;

public interface JTAttachmentBody {

    void fromJson(JsonObject object) throws Exception;
    void toJson(JsonObject object);
    CharSequence getSummary();

}
