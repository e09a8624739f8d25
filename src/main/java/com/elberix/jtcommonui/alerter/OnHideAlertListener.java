package com.elberix.jtcommonui.alerter;

/**
 * Called when an alert has been removed from its parent.
 */
public interface OnHideAlertListener {
    void onHide();
}
