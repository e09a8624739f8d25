// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): only the members this project calls.
package com.netease.nimlib.sdk;

/**
 * Entry to the IM services. Every service is answered by the in-process {@link LocalImStore}.
 */
public class NIMClient {
    private NIMClient() {
    }

    public static StatusCode getStatus() {
        return LocalImStore.get().getStatus();
    }

    /** Returns the store for MsgService and MsgServiceObserve, null for any other service. */
    public static <T> T getService(Class<T> clazz) {
        LocalImStore store = LocalImStore.get();
        return clazz.isInstance(store) ? clazz.cast(store) : null;
    }
}
