// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): only the members this project calls.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives SDK events on the main thread. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
