/*
 * Null-tolerant static helpers for collections and arrays, in which null behaves like an empty
 * container.
 */
package com.elberix.commonsdk.utils;

import android.support.annotation.Nullable;

import java.util.Collection;
import java.util.List;

/**
 * 集合、数组的空安全工具
 */
public class ArrayUtils {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ArrayUtils() {
    }

    /**
     * Null counts as size 0.
     */
    public static int size(@Nullable Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static int size(@Nullable Object[] array) {
        return array == null ? 0 : array.length;
    }

    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Same strings in the same order; null equals an empty list.
     */
    public static boolean equalsStringList(@Nullable List<String> a, @Nullable List<String> b) {
        // Sizes are compared first, so a null list and an empty one count as equal and the loop
        // never runs. When the shared size is positive, neither list can be null.
        int size = size(a);
        if (size != size(b)) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Element comparison is delegated to StringUtils.equal, so its handling of null
            // elements decides the result.
            if (!StringUtils.equal(a.get(i), b.get(i))) {
                return false;
            }
        }
        return true;
    }
}
