/*
 * The constructor opens the websocket at once, with the read timeout set to 0 (none), so an idle
 * connection isn't dropped for lack of data. An error while building the request is logged and
 * leaves webSocket null. Incoming text is trimmed and handed to the listener. destroy closes with
 * the normal closure code 1000 and forgets the socket, so a second call does nothing.
 */
package com.elberix.jtcommonui.weex.hotreload;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import timber.log.Timber;

/**
 * weex 调试热更新：连接开发服务器的 websocket，收到 "refresh" 时重新渲染当前页面，
 * 收到其它非空文本时把它当作新的 bundle 地址渲染。回调在 OkHttp 的线程上。
 */
public class HotReloadManager {

    private final ActionListener listener;
    private WebSocket webSocket;

    public HotReloadManager(String wsUrl, ActionListener listener) {
        this.listener = listener;
        try {
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
            webSocket = client.newWebSocket(new Request.Builder().url(wsUrl).build(), new ReloadSocketListener());
        } catch (Exception e) {
            Timber.w(e, "hot reload can not connect to %s", wsUrl);
        }
    }

    /**
     * 断开连接
     */
    public void destroy() {
        if (webSocket != null) {
            webSocket.close(1000, "destroy");
            webSocket = null;
        }
    }

    private class ReloadSocketListener extends WebSocketListener {
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // A missing listener and blank or null text are ignored.
            if (listener == null || text == null || text.trim().isEmpty()) {
                return;
            }
            // Only an exact match after trimming counts as a reload; any other text, such as a
            // bundle address, is rendered.
            if ("refresh".equals(text.trim())) {
                listener.reload();
            } else {
                listener.render(text.trim());
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            // Failures are only logged and no reconnect is tried, so a dropped connection stays
            // down until a new manager is created.
            Timber.w(t, "hot reload connection failed");
        }
    }

    public interface ActionListener {
        /**
         * Render the current bundle again.
         */
        void reload();

        /**
         * Render the bundle at bundleUrl.
         */
        void render(String bundleUrl);
    }
}
