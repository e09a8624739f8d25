// Stand-in for JsBridge (com.github.lzyzsd.jsbridge, WVJB flavour): only the members this project calls.
package com.github.lzyzsd.jsbridge;

import com.google.gson.JsonObject;

/**
 * A handler that does nothing; subclasses override {@link #handler} and answer with
 * {@link #successMsg()} or {@link #errorMsg(String)}.
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
    }

    /** {"success":1,"msg":"success"}; callers may add fields. */
    protected JsonObject successMsg() {
        JsonObject json = new JsonObject();
        json.addProperty("success", 1);
        json.addProperty("msg", "success");
        return json;
    }

    /** {"success":0,"msg":msg}. */
    protected JsonObject errorMsg(String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("success", 0);
        json.addProperty("msg", msg);
        return json;
    }
}
