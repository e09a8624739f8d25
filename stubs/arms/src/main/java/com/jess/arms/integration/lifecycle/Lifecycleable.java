// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.integration.lifecycle;

import android.support.annotation.NonNull;

import io.reactivex.subjects.Subject;

/**
 * Something with a lifecycle whose events are pushed into a subject; RxLifecycleUtils binds
 * streams to it.
 */
public interface Lifecycleable<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
