/*
 * Wraps Alerter so success and error messages share one builder setup: icon shown without pulse,
 * white background, icon color filter 0 and the dark text appearance. The two methods differ only
 * in the icon drawable.
 */
package com.elberix.jtcommonui.utils;

import android.app.Activity;

import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.alerter.Alerter;

/**
 * <pre>
 * Describe: alert帮助类
 * </pre>
 */
public class AlertHelper {
    /**
     * The alert is built and shown in one chain. The activity goes to Alerter.create, and message
     * is passed to setText unchanged.
     */
    public static void showSuccess(Activity activity, String message) {
        Alerter.create(activity)
               .showIcon(true)
               .setIcon(R.drawable.public_ic_alter_success)
               .enableIconPulse(false)
               .setBackgroundColorRes(R.color.public_color_FFFFFF)
               .setIconColorFilter(0)
               .setTextAppearance(R.style.public_AlertTextAppearance_Dark_Text)
                .setText(message)
                .show();
    }

    public static void showError(Activity activity, String message) {
        Alerter.create(activity)
               .showIcon(true)
               .setIcon(R.drawable.public_ic_alter_error)
               .enableIconPulse(false)
               .setBackgroundColorRes(R.color.public_color_FFFFFF)
               .setIconColorFilter(0)
               .setTextAppearance(R.style.public_AlertTextAppearance_Dark_Text)
               .setText(message)
               .show();
    }
}
