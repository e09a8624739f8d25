/*
 * Starts an activity for a result through a headless fragment added to the caller's activity. The
 * result comes back as an Observable or through a Callback. The fragment is looked up by tag, so
 * every AvoidOnResult made for the same activity shares one fragment.
 */
package com.elberix.commonsdk.avoidonresult;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

import io.reactivex.Observable;

/**
 * 不必重写 onActivityResult 即可拿到 startActivityForResult 的结果：
 * 在 Activity 中加入一个无界面的 {@link AvoidOnResultFragment} 代为启动和接收。
 */
public class AvoidOnResult {

    private static final String TAG = "AvoidOnResult";

    private final AvoidOnResultFragment mAvoidOnResultFragment;

    public AvoidOnResult(Activity activity) {
        mAvoidOnResultFragment = getAvoidOnResultFragment(activity);
    }

    /**
     * The result is emitted once the started activity returns, then the stream completes.
     */
    public Observable<ActivityResultInfo> startForResult(Intent intent) {
        return mAvoidOnResultFragment.startForResult(intent);
    }

    public void startForResult(Intent intent, Callback callback) {
        mAvoidOnResultFragment.startForResult(intent, callback);
    }

    private AvoidOnResultFragment getAvoidOnResultFragment(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        // Reusing the tagged fragment avoids adding another one each time an AvoidOnResult is
        // made.
        AvoidOnResultFragment fragment = (AvoidOnResultFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new AvoidOnResultFragment();
            // commitAllowingStateLoss lets this run even after the activity's state has been
            // saved, where commit would throw.
            fragmentManager
                    .beginTransaction()
                    .add(fragment, TAG)
                    .commitAllowingStateLoss();
            // Running pending transactions at once attaches the fragment now. A later
            // findFragmentByTag then finds it, and it can start activities straight away.
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }
}
