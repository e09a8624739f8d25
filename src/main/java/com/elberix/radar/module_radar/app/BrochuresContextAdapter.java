/*
 * Gson deserializer for BrochuresContext.ListImage that accepts the value either as a JSON object
 * or as a string that itself holds encoded JSON. Any parse failure is printed and turned into null
 * instead of an exception, so one bad image entry doesn't abort the surrounding document.
 */
package com.elberix.radar.module_radar.app;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.BrochuresContext;

import java.lang.reflect.Type;

public class BrochuresContextAdapter implements JsonDeserializer<BrochuresContext.ListImage> {

    @Override
    public BrochuresContext.ListImage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            if (json == null) {
                return null;
            }
            // A separate plain Gson is used because calling context.deserialize for ListImage
            // would route straight back into this adapter; it also means adapters registered in
            // GlobalConfiguration don't apply inside ListImage.
            Gson gson = new Gson();
            if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isString()) {
                return gson.fromJson(json, BrochuresContext.ListImage.class);
            }
            // A string value is unwrapped and parsed as the JSON it contains; a string that isn't
            // valid JSON for ListImage throws and ends as null below.
            return gson.fromJson(json.getAsJsonPrimitive().getAsString(), BrochuresContext.ListImage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
