/*
 * Object handed to page JavaScript as a native bridge; calls arrive off the main thread, so any UI
 * work is posted through a main-looper Handler created in the constructor.
 */
package com.elberix.business.component.service.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.just.agentwebX5.AgentWebX5;

import timber.log.Timber;

public class AndroidInterface {

    private AgentWebX5 agent;
    private Context context;
    private Handler deliver;

    public AndroidInterface(AgentWebX5 agent, Context context) {
        this.deliver = new Handler(Looper.getMainLooper());
        this.agent = agent;
        this.context = context;
    }

    @JavascriptInterface
    public void callAndroid(final String msg) {
        // The Toast must be shown on the main thread, so it is posted; the log below runs first,
        // on the calling thread.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Timber.i("main Thread:%s", Thread.currentThread());
                // Appending "" turns a null message into the text "null".
                Toast.makeText(context.getApplicationContext(), msg + "", Toast.LENGTH_LONG).show();
            }
        });

        Timber.i("Thread:%s", Thread.currentThread());

    }

    @JavascriptInterface
    public void close() {
        // Finishes the screen only when the context is an Activity; otherwise the call does
        // nothing.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
        }
    }

}
