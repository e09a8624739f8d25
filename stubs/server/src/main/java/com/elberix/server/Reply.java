// Stand-in for the app's REST backend: the JTResp envelope and raw replies of the local server.
package com.elberix.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * JTResp envelope, as the app reads it (com.elberix.commonservice.http.entity.JTResp):
 * <pre>
 * { "code": int,      // 0 = success (ServerResponseCompose also accepts 200); anything else fails
 *   "msg":  String,   // error text; getMsg()/setMsg()
 *   "data": T,        // payload; getData()
 *   "exts": { "nextId": String, "pageNum": String, "total": int } }  // paging; getExts()
 * </pre>
 * exts.nextId is the cursor of the next page (null when there is none), exts.pageNum the next
 * page number (null when there is none), exts.total the number of matching items.
 * Code 43265 (0xA901, JTCode.INVALID_TOKEN) means the i-token header is missing, unknown or expired.
 */
public class Reply {
    public static final int OK = 0;
    public static final int INVALID_TOKEN = 43265;
    public static final int BAD_REQUEST = 40001;
    public static final int NOT_FOUND = 40004;
    public static final int WRONG_CODE = 40010;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply ok(Object data) {
        return envelope(OK, "success", data, null);
    }

    static Reply ok(Object data, JsonObject exts) {
        return envelope(OK, "success", data, exts);
    }

    static Reply fail(int code, String msg) {
        return envelope(code, msg, null, null);
    }

    static Reply envelope(int code, String msg, Object data, JsonObject exts) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        if (exts != null) {
            o.add("exts", exts);
        }
        return json(200, o);
    }

    /** A body that is not wrapped in JTResp. */
    static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(int status, String contentType, byte[] body) {
        return new Reply(status, contentType, body);
    }

    /** Raised by handlers: answered as a JTResp with this code and message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
