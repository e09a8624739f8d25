/*
 * Welcome message payload holding a single text, which is also its summary.
 */
package com.elberix.commonservice.im.entity;

import com.google.gson.JsonObject;

public class JTWelcomeBody implements JTAttachmentBody {

    private static final String MSG = "msg";

    private String msg;

    @Override
    public void fromJson(JsonObject object) throws Exception {
        // The "msg" key is required; a missing key makes get return null, and the call throws.
        msg = object.get(MSG).getAsString();
    }

    @Override
    public void toJson(JsonObject object) {
        // A null msg is written as JSON null, and a later fromJson then fails on getAsString.
        object.addProperty(MSG, msg);
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public CharSequence getSummary() {
        return msg;
    }

}
