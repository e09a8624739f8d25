// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): only the members this project calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Answers permission requests from the real permission state; permissions not yet granted are
 * asked for through a headless fragment, and the user's answer arrives from its
 * onRequestPermissionsResult.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Emits once: true when every permission is granted. The request is made on the main thread,
     * whatever thread subscribes (callers subscribe on io).
     */
    public Observable<Boolean> request(final String... permissions) {
        final Observable<Boolean> onMain = Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                return requestOnMain(permissions);
            }
        });
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                return Looper.myLooper() == Looper.getMainLooper() ? onMain : onMain.subscribeOn(AndroidSchedulers.mainThread());
            }
        });
    }

    private Observable<Boolean> requestOnMain(String... permissions) {
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity != null ? activity : fragment.requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED && !toAsk.contains(permission)) {
                toAsk.add(permission);
            }
        }
        if (toAsk.isEmpty()) {
            return Observable.just(true);
        }
        return getFragment().requestPermissionsFromSystem(toAsk.toArray(new String[0]));
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
