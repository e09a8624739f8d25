/*
 * A RxErrorHandler-backed observer that holds its own upstream Disposable, so a caller can dispose
 * the subscription through the observer itself. onSubscribe stores the Disposable once and then
 * calls the onStart hook. dispose and isDisposed both work on that single stored reference.
 */
package com.elberix.commonservice.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 自定义的ErrorHandlerSubscriber，自行保存上游 Disposable
 */
public abstract class JTErrorHandleSubscriber<T> extends ErrorHandleSubscriber<T> implements Observer<T>, Disposable {

    /**
     * Stays empty until onSubscribe; after dispose it holds the DISPOSED marker rather than null.
     */
    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public JTErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce succeeds only for the first Disposable; a second one is disposed and reported as
        // a protocol error, so onStart runs at most once.
        if (EndConsumerHelper.setOnce(this.upstream, d, this.getClass())) {
            onStart();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public boolean isDisposed() {
        // True only after dispose has swapped in the DISPOSED marker; a fresh, not yet subscribed
        // observer reports false.
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    protected void onStart() {}

}
