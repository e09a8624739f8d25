/*
 * Logs each support-library fragment lifecycle step through Timber, and when a fragment's view is
 * created it wires up a shared toolbar layout found by view name. onFragmentCreated makes every
 * fragment it sees retained. onFragmentViewCreated stores an isInitToolbar flag in the fragment's
 * arguments, so the toolbar set-up runs at most once per fragment even when the view is rebuilt.
 * The wiring only touches layouts containing views named public_toolbar, public_toolbar_title or
 * public_toolbar_back. GlobalConfiguration adds this class to the fragment lifecycle list.
 */
package com.elberix.commonsdk.core;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context) {
        Timber.i(fragment.toString() + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
        // Applied after the fragment's own onCreate, so every fragment reaching this callback ends
        // up retained whatever it set itself.
        Timber.i(fragment.toString() + " - onFragmentCreated");
        //所有 Fragment 在配置变更时保留实例
        fragment.setRetainInstance(true);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View v, Bundle savedInstanceState) {
        Timber.i(fragment.toString() + " - onFragmentViewCreated");
        // Arguments are created when absent so the once-only flag has a place to live that stays
        // with the fragment.
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            fragment.setArguments(bundle);
        }

        // A fragment that already carries the flag, such as one whose view is rebuilt after coming
        // back from the back stack, skips the whole set-up.
        if (bundle.getBoolean("isInitToolbar", false)) {
            return;
        }

        // The flag is set before the activity check, so a fragment that reaches this point without
        // an activity does not get the set-up on a later view creation.
        bundle.putBoolean("isInitToolbar", true);

        FragmentActivity activity = fragment.getActivity();
        if (null == activity) {
            return;
        }

        //设置Toolbar
        if (null != ArmsUtils.findViewByName(fragment.getContext(), v, "public_toolbar")) {
            // AppCompat activities take the support Toolbar as their action bar with the up arrow
            // and title hidden. Other activities on API 21 or later take the framework Toolbar
            // with the title hidden. Older non-AppCompat activities get no action bar, though the
            // title and back steps below still run.
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).setSupportActionBar((Toolbar) ArmsUtils.findViewByName(fragment.getContext(), v, "public_toolbar"));
                ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.setActionBar((android.widget.Toolbar) ArmsUtils.findViewByName(fragment.getContext(), v, "public_toolbar"));
                activity.getActionBar().setDisplayShowTitleEnabled(false);
            }
        }

        //设置标题
        if (null != ArmsUtils.findViewByName(fragment.getContext(), v, "public_toolbar_title")) {
            ((TextView) ArmsUtils.findViewByName(fragment.getContext(), v, "public_toolbar_title")).setText(activity.getTitle());
        }

        //设置返回按钮
        if (null != ArmsUtils.findViewByName(fragment.getContext(), v, "public_toolbar_back")) {
            // Back clicks call the hosting activity's onBackPressed, so the activity decides
            // whether to pop a fragment or finish.
            ArmsUtils.findViewByName(fragment.getContext(), v, "public_toolbar_back").setOnClickListener(v1 -> activity.onBackPressed());
        }
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
        // This callback and the ones below only log the step using the fragment's toString.
        Timber.i(fragment.toString() + " - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentStarted");
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentResumed");
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentPaused");
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentStopped");
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment fragment, Bundle outState) {
        Timber.i(fragment.toString() + " - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentViewDestroyed");
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentDestroyed");
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentDetached");
    }
}
