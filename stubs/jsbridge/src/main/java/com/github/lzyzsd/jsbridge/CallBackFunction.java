// Stand-in for JsBridge (com.github.lzyzsd.jsbridge, WVJB flavour): only the members this project calls.
package com.github.lzyzsd.jsbridge;

import com.google.gson.JsonElement;

/** Receives the answer to a bridge call. */
public interface CallBackFunction {

    void onResult(JsonElement data);
}
