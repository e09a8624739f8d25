/*
 * Single hook with no arguments that a caller invokes to signal an action.
 */
package com.elberix.commonservice.callback;

public interface ActionCallback {
    void onAction();
}
