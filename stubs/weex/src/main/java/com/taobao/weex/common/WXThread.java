// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.common;

import com.taobao.weex.utils.WXLogUtils;

public class WXThread {

    /** Wraps the task so that an exception it throws is logged instead of crashing the thread. */
    public static Runnable secure(final Runnable runnable) {
        if (runnable == null) {
            return null;
        }
        return new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Throwable e) {
                    WXLogUtils.w("WXThread task failed", e);
                }
            }
        };
    }
}
