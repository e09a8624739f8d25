/*
 * Answers password reset requests with an Observable that emits true after a one-second delay,
 * without making a network call. The injected Gson and Application are released on destroy.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_userinfo.mvp.contract.ResetPasswordContract;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class ResetPasswordModel extends BaseModel implements ResetPasswordContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public ResetPasswordModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Nulls the injected Gson and Application after BaseModel's teardown.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * Observable.delay runs on RxJava's computation scheduler by default, so the value arrives off
   * the calling thread. No RxHttpUtil transformer is applied here, unlike in the network models.
   */
  @Override
  public Observable<Boolean> resetPassword(String phone, String code) {
    return Observable.just(true).delay(1, TimeUnit.SECONDS);
  }
}
