// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.utils;

import android.support.annotation.NonNull;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

/**
 * Binds a stream to the lifecycle of a view: it ends on the matching closing event (an activity
 * stream created in onCreate ends in onDestroy, and so on).
 */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * @param view an IView or any other object that implements {@link Lifecycleable}
     */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull Object view) {
        Preconditions.checkNotNull(view, "view == null");
        if (view instanceof ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).provideLifecycleSubject());
        } else if (view instanceof FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) view).provideLifecycleSubject());
        } else if (view instanceof Lifecycleable) {
            return RxLifecycle.bind(((Lifecycleable) view).provideLifecycleSubject());
        }
        throw new IllegalArgumentException(view.getClass().getName() + " does not implement Lifecycleable");
    }
}
