/*
 * Turns an activity-for-result launch into either an Observable or a callback. It starts the
 * activity from this fragment and routes the result back by request code. Each launch draws a
 * request code that is not already pending and stores the subject or callback under that code.
 * onActivityResult then removes the matching entry and delivers the result once.
 */
package com.elberix.commonsdk.avoidonresult;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AvoidOnResultFragment extends Fragment {
    private Map<Integer, PublishSubject<ActivityResultInfo>> mSubjects = new HashMap<>();
    private Map<Integer, AvoidOnResult.Callback> mCallbacks = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps both maps alive across configuration changes, so a result
        // that arrives after a rotation still finds its pending subject or callback.
        setRetainInstance(true);
    }

    public Observable<ActivityResultInfo> startForResult(final Intent intent) {
        final PublishSubject<ActivityResultInfo> subject = PublishSubject.create();
        // Nothing is launched until something subscribes, because the request code is drawn and
        // the activity started inside doOnSubscribe; each further subscription launches the
        // activity again under a fresh code.
        return subject.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                int requestCode = generateRequestCode();
                mSubjects.put(requestCode, subject);
                startActivityForResult(intent, requestCode);
            }
        });
    }

    public void startForResult(Intent intent, AvoidOnResult.Callback callback) {
        int requestCode = generateRequestCode();
        mCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Removing rather than getting makes delivery one-shot, and the subject completes after
        // its single value so its subscribers finish.
        PublishSubject<ActivityResultInfo> subject = mSubjects.remove(requestCode);
        if (subject !=null) {
            subject.onNext(new ActivityResultInfo(resultCode, data));
            subject.onComplete();
        }

        // A code lives in only one of the two maps, so both are checked; a code found in neither,
        // such as one from a launch made elsewhere, gets only the super call.
        AvoidOnResult.Callback callback = mCallbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }

    private int generateRequestCode() {
        Random random = new Random();
        int requestCode;
        do {
            // Draws codes from 0 to 65535 and retries while the code is still pending in either
            // map, so no two pending launches share a code.
            requestCode = random.nextInt(65536);
        } while (mSubjects.containsKey(requestCode) || mCallbacks.containsKey(requestCode));
        return requestCode;
    }
}
