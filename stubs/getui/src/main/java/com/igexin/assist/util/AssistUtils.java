// Stand-in for the Getui push SDK (com.igexin): only the members this project calls.
package com.igexin.assist.util;

import android.content.Context;

/** Helpers of the vendor push channels. */
public class AssistUtils {
    private AssistUtils() {
    }

    /** No Getui service exists here: does nothing. */
    public static void startGetuiService(Context context) {
    }
}
