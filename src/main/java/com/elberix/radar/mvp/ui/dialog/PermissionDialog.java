/*
 * Shows a non-cancelable alert saying some permissions were not granted, with two buttons: one
 * finishes the activity and the other opens the system app-details settings screen for this
 * package. The dialog is built once in the constructor and kept in mDialog. show() displays it
 * later, and isShowing reports the same state so callers can check it first.
 */
package com.elberix.radar.mvp.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

public class PermissionDialog {

    private static final String TITLE = "应用授权";
    private static final String MESSAGE = "由于未授予相关权限，部分功能可能无法正常使用，请前往应用权限设置打开权限！";
    private static final String NEGATIVE = "退出";
    private static final String POSITIVE = "设置";

    /**
     * Created once in the constructor and reused by isShowing and show; it is never rebuilt.
     */
    private AlertDialog mDialog;

    public PermissionDialog(Activity activity) {
        mDialog = new AlertDialog.Builder(activity)
                .setTitle(TITLE)
                .setMessage(MESSAGE)
                .setCancelable(false)
                .setNegativeButton(NEGATIVE, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Closes the activity passed to the constructor, which is the screen that
                        // asked for the permissions.
                        activity.finish();
                    }
                })
                .setPositiveButton(POSITIVE, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The "package:" URI with this app's own package name makes the
                            // settings screen open on this app's entry, not a generic list.
                            Uri uri = Uri.parse("package:" + activity.getPackageName());
                            intent.setData(uri);
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .create();
    }

    public boolean isShowing() {
        return null != mDialog && mDialog.isShowing();
    }

    public void show() {
        // Calls made while the dialog is already visible are ignored, so repeated calls never
        // stack dialogs.
        if (null != mDialog && !mDialog.isShowing()) {
            mDialog.show();
        }
    }
}
