package com.elberix.commonsdk.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Gson 树的读取工具
 */
public class GsonUtils {

    private GsonUtils() {
    }

    /**
     * The member as a string; null when the object or member is missing, null or not a primitive.
     */
    public static String optAsString(JsonObject object, String key) {
        if (object == null || key == null) {
            return null;
        }
        JsonElement element = object.get(key);
        if (element == null || !element.isJsonPrimitive()) {
            return null;
        }
        return element.getAsString();
    }
}
