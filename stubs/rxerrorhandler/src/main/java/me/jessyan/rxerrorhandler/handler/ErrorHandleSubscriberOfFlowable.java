// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): only the members this project calls.
package me.jessyan.rxerrorhandler.handler;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Flowable counterpart of ErrorHandleSubscriber. It requests nothing itself: the subclass decides
 * how much to request in onSubscribe.
 */
public abstract class ErrorHandleSubscriberOfFlowable<T> implements Subscriber<T> {
    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriberOfFlowable(RxErrorHandler rxErrorHandler) {
        this.mHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(Subscription s) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        mHandler.handleError(t);
    }
}
