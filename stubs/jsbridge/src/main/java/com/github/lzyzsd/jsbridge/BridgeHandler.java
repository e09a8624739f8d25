// Stand-in for JsBridge (com.github.lzyzsd.jsbridge, WVJB flavour): only the members this project calls.
package com.github.lzyzsd.jsbridge;

/** Java side handler of a message the page sends. */
public interface BridgeHandler {

    /**
     * @param data     the message data (a JSON text, or the plain string the page sent)
     * @param function answers the page; never null
     */
    void handler(String data, CallBackFunction function);
}
