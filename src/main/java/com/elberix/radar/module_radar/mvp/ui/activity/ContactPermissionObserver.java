/*
 * Reacts to the result of a contacts-permission request. A true value starts a refresh on the
 * given SmartRefreshLayout, while false, null or an error shows a toast asking the user to allow
 * reading contacts and try again. Both the activity and the refresh layout are held through weak
 * references, so a result that arrives after either has been collected is dropped for that object.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.app.Activity;

import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;

class ContactPermissionObserver extends DisposableObserver<Boolean> {

    private WeakReference<Activity> activity;
    private WeakReference<SmartRefreshLayout> srlRefresh;

    public ContactPermissionObserver(Activity activity, SmartRefreshLayout srlRefresh) {
        this.activity = new WeakReference<>(activity);
        this.srlRefresh = new WeakReference<>(srlRefresh);
    }

    @Override
    public void onNext(Boolean granted) {
        if (granted != null && granted) {

            SmartRefreshLayout refresh = srlRefresh.get();
            if (refresh != null) {
                refresh.autoRefresh();
            }
        } else {
            showPermissionDeny();
        }
    }

    @Override
    public void onError(Throwable t) {
        // An error also stops any refresh indicator that is already running.
        showPermissionDeny();
        SmartRefreshLayout refresh = srlRefresh.get();
        if (refresh != null) {
            refresh.finishRefresh();
        }
    }

    @Override
    public void onComplete() {

    }

    private void showPermissionDeny() {
        Activity activity = this.activity.get();
        if (activity != null) {
            ArmsUtils.makeText(activity, "请开启手机通讯录读取权限后重新尝试");
        }
    }
}
