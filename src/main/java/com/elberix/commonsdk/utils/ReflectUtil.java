package com.elberix.commonsdk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import timber.log.Timber;

/**
 * 反射工具
 */
public class ReflectUtil {

    private static final Gson GSON = new Gson();

    private ReflectUtil() {
    }

    /**
     * Copies each member of json onto the target's field of the same name (declared in its class
     * or a superclass), converting the value to the field's type. Members without such a field, or
     * whose value does not convert, are skipped.
     */
    public static void modifiedField(Object target, JsonObject json) {
        if (target == null || json == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            Field field = findField(target.getClass(), entry.getKey());
            if (field == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = GSON.fromJson(entry.getValue(), field.getGenericType());
                if (value == null && field.getType().isPrimitive()) {
                    continue;
                }
                field.set(target, value);
            } catch (Exception e) {
                Timber.w(e, "fail to set field %s", entry.getKey());
            }
        }
    }

    private static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    return field;
                }
                return null;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
