/*
 * Base RxJava observer that also acts as a Disposable. onSubscribe stores the upstream Disposable
 * in an atomic slot, dispose cancels it through that slot, and isDisposed checks whether the slot
 * holds the shared DISPOSED marker. onNext and onComplete do nothing and onError only logs a
 * warning, so subclasses override just the callbacks they need.
 */
package com.elberix.commonsdk.core;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

/**
 * Observer 的默认实现：保存上游 Disposable，错误只打日志。
 * 子类按需覆盖 onNext/onError/onComplete。
 */
public abstract class DefaultObserver<T> implements Observer<T>, Disposable {

    private final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first Disposable; a later one is disposed rather than replacing
        // it.
        EndConsumerHelper.setOnce(upstream, d, getClass());
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Timber.tag("DefaultObserver").w(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
