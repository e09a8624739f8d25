/*
 * Supplies reusable ObservableTransformers for compose(): thread switching between the io
 * scheduler and the main thread, a fixed retry count, and a variant that drives a view's loading
 * indicator. Each call builds a new transformer, and none of them changes the emitted items.
 */
package com.elberix.commonsdk.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 线程切换工具
 */
public class RxUtil {

    private RxUtil() {
    }

    /**
     * Work on io, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Work and results both on io, e.g. before blockingFirst().
     */
    public static <T> ObservableTransformer<T, T> all_io() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io());
            }
        };
    }

    /**
     * Resubscribes up to two more times after an error.
     */
    public static <T> ObservableTransformer<T, T> retry2() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Resubscribing reruns the whole upstream, so there are up to three attempts in
                // all, and the third error is passed on.
                return upstream.retry(2);
            }
        };
    }

    /**
     * Work on io, results on the main thread, with the view's loading shown from subscription
     * until the stream ends.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                view.showLoading();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                // doFinally runs once on completion, error or disposal, so the
                                // loading view is hidden in each case.
                                view.hideLoading();
                            }
                        });
            }
        };
    }
}
