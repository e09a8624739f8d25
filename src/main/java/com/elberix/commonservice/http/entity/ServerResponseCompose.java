/*
 * Applies the same threading and response check to Observable, Flowable, Single and Maybe sources.
 * Each apply subscribes on the io scheduler, checks the JTResp on the computation scheduler, then
 * delivers on the main thread, and unsubscribes on the main thread. The check passes success codes
 * through, turns any other code into a JTException error, and treats the invalid token code as a
 * special case. For that code it opens the token-invalid screen and lets the response continue
 * downstream with an empty message.
 */
package com.elberix.commonservice.http.entity;

import android.app.Activity;

import com.jess.arms.integration.AppManager;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.exception.JTException;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * 拦截所有通过 {@link io.reactivex.Observable#compose(ObservableTransformer)}方式上屏的请求， 判断服务器返回的 code，
 * 如果不是 success，抛出 {@link JTException}
 */
public class ServerResponseCompose<T, R extends JTResp<T>> implements
    ObservableTransformer<R, R>,FlowableTransformer<R,R>,SingleTransformer<R,R>,MaybeTransformer<R,R> {

  /**
   * Equivalent to RxHttpUtil.applyScheduler; each call builds a new instance, which holds no
   * state.
   */
  public static <T, R extends JTResp<T>> ObservableTransformer<R, R> transform(){
    return new ServerResponseCompose<T,R>();
  }

  /**
   * The order matters: subscribeOn moves the request onto io, the first observeOn runs
   * JTRespFunction off the main thread, and the last observeOn brings results and errors back to
   * the main thread for the UI.
   */
  @Override
  public Publisher<R> apply(Flowable<R> upstream) {
    return
        upstream.subscribeOn(Schedulers.io())
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.computation())
            .map(new JTRespFunction<>())
            .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public MaybeSource<R> apply(Maybe<R> upstream) {
     return upstream.subscribeOn(Schedulers.io())
         .unsubscribeOn(AndroidSchedulers.mainThread())
         .observeOn(Schedulers.computation())
         .map(new JTRespFunction<>())
         .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public ObservableSource<R> apply(Observable<R> upstream) {
    return  upstream.subscribeOn(Schedulers.io())
        .unsubscribeOn(AndroidSchedulers.mainThread())
        .observeOn(Schedulers.computation())
        .map(new JTRespFunction<>())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public SingleSource<R> apply(Single<R> upstream) {
   return   upstream.subscribeOn(Schedulers.io())
       .unsubscribeOn(AndroidSchedulers.mainThread())
       .observeOn(Schedulers.computation())
       .map(new JTRespFunction<>())
       .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Holds no state, so every apply call builds a new instance without any cost in behavior.
   */
  static private class JTRespFunction<T, R extends JTResp<T>> implements Function<R, R> {

    @Override
    public R apply(R result) throws Exception {
      // A null response becomes an error with code -1 instead of going downstream.
      if(result == null){
        throw new JTException(-1, "unknown error: cause the server response is null");
      }else {
        // An invalid token response is not rethrown as an error; it skips the code check below and
        // is returned, with its message already cleared.
        if(!checkInvalidToken(result)){ // 校验token无效
          // Both 0 and 200 count as success. For example, code 500 with message "x" throws
          // JTException(500, "x"), which reaches the subscriber's onError on the main thread.
          if (result.getCode() != JTCode.SUCCESS_0 && result.getCode() != JTCode.SUCCESS_200) {
            JTException exception = new JTException(result.getCode(), result.getMsg());
            exception.printStackTrace();
            throw exception;
          }
        }
      }
      return result;
    }

    /**
     * 校验token无效
     */
    private boolean checkInvalidToken(R result) {
      // Only code 43265 takes this branch; every other code returns false and gets the normal
      // success check.
      if(result.getCode() == JTCode.INVALID_TOKEN){
        // The screen is opened through a separate main-thread subscription, because apply runs on
        // the computation scheduler and cannot touch the UI directly.
        Observable.just(result)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DefaultObserver<R>() {
              @Override public void onNext(R resp) {// 取得当前的activity
                Activity activity = AppManager.getAppManager().getCurrentActivity();
                // If no activity is in front, for example when the app is in the background, the
                // token-invalid screen is not opened.
                if (activity != null) {
                  ServiceManager.getInstance().getUserService().openTokenInvalid(activity);
                }
              }
            });
        // With the message cleared, downstream code that shows msg shows nothing for this
        // response.
        result.setMsg("");// 清空提示信息
        return true;

      }
      return false;
    }
  }


}
