/*
 * Static shortcuts that return a fresh ServerResponseCompose, typed for use with
 * Observable.compose or Flowable.compose.
 */
package com.elberix.commonservice.http;

import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.entity.ServerResponseCompose;

import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;

public class RxHttpUtil {

  public static <T, R extends JTResp<T>> ObservableTransformer<R, R> applyScheduler() {
    return new ServerResponseCompose<>();
  }

  /**
   * Same transformer as applyScheduler, returned as a FlowableTransformer so it can be used with
   * Flowable.compose.
   */
  public static <T, R extends JTResp<T>> FlowableTransformer<R, R> applyScheduler2() {
    return new ServerResponseCompose<>();
  }
}
