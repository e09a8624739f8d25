// Stand-in for the Getui push SDK (com.igexin): only the members this project calls.
package com.igexin.sdk;

import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;

/**
 * Getui push client. No push service runs here: initialize starts nothing and nothing arrives
 * on its own. Test entry points: {@link #deliverTransmitMessage(Context, String)} hands a
 * transmitted payload, and {@link #deliverClientId(Context, String)} a client id, to the intent
 * service registered with registerPushIntentService (the app's JTIntentService).
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userPushService) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
        this.intentService = intentService;
    }

    /** Receipts reach no server here: always false. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    /**
     * Test entry: calls onReceiveMessageData of a new instance of the registered intent service,
     * on the calling thread, with the UTF-8 bytes of payload. False when none is registered.
     */
    public static boolean deliverTransmitMessage(Context context, String payload) {
        GTIntentService service = INSTANCE.newService(context);
        if (service == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        service.onReceiveMessageData(context, new GTTransmitMessage("local", "task-" + now, "msg-" + now,
                payload.getBytes(StandardCharsets.UTF_8), context.getPackageName(), "local-client"));
        return true;
    }

    /** Test entry: calls onReceiveClientId of the registered intent service. False when none is registered. */
    public static boolean deliverClientId(Context context, String clientId) {
        GTIntentService service = INSTANCE.newService(context);
        if (service == null) {
            return false;
        }
        service.onReceiveClientId(context, clientId);
        return true;
    }

    private GTIntentService newService(Context context) {
        if (intentService == null) {
            return null;
        }
        try {
            GTIntentService service = intentService.newInstance();
            service.attach(context.getApplicationContext());
            return service;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
