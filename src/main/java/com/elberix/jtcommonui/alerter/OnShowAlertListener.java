package com.elberix.jtcommonui.alerter;

/**
 * Called when an alert has finished its enter animation.
 */
public interface OnShowAlertListener {
    void onShow();
}
