/*
 * Typed result listener whose two onCancel overloads default to doing nothing, so implementers
 * must supply only onResult.
 */
package com.elberix.commonservice.callback;

public interface ResultCallback<T> {
    void onResult(T res);

    default void onCancel() {}

    default void onCancel(String msg) {}
}
