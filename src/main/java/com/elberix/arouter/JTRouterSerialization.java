/*
 * Serialization service the router uses to turn objects into JSON text and back, handing every
 * conversion to fastjson.
 */
package com.elberix.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Type;

/**
 * only support JSON convert
 */
@Route(path = JTServicePath.PATH_SERIALIZATION_JSON)
public class JTRouterSerialization implements SerializationService {

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        // A null instance or an empty JSONObject yields null rather than "{}"; other empty
        // objects, such as an empty HashMap, still serialize normally.
        if (instance == null || (instance instanceof JSONObject && ((JSONObject) instance).isEmpty())) {
            return null;
        }
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String text, Type type) {
        // Takes a Type, so generic targets can be parsed.
        return JSON.parseObject(text, type);
    }

    @Override
    public void init(Context context) {

    }
}
