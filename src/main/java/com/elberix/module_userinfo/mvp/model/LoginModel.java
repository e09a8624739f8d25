/*
 * Requests an SMS code for a phone through the Retrofit Api service from the repository manager.
 * RxHttpUtil's scheduler transformer is applied so the presenter can subscribe directly.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_userinfo.mvp.contract.LoginContract;
import com.elberix.module_userinfo.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public LoginModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Releases the injected Gson and Application after BaseModel's teardown.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * The JTResp is typed Void, so it brings callers no payload.
   */
  @Override
  public Observable<JTResp<Void>> sendSms(String phone) {
    return mRepositoryManager.obtainRetrofitService(Api.class).sendSms(phone).compose(RxHttpUtil.applyScheduler());
  }
}
