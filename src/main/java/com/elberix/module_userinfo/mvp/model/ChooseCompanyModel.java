/*
 * Requests the companies linked to a phone and invite code, and performs the company login,
 * through the Retrofit Api service from the repository manager. RxHttpUtil's shared scheduler
 * transformer is applied to both calls before the Observables go to the presenter.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_userinfo.mvp.contract.ChooseCompanyContract;
import com.elberix.module_userinfo.mvp.model.api.Api;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseCompanyModel extends BaseModel implements ChooseCompanyContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public ChooseCompanyModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Clears the injected Gson and Application after BaseModel's teardown, when the activity scope
   * ends.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    mGson = null;
    mApplication = null;
  }

  /**
   * Api.fetchCompanyList receives phone and inviteCode in that order, and the JTResp wraps the
   * list of CompanyEntity records.
   */
  @Override
  public Observable<JTResp<List<CompanyEntity>>> fetchCompanyList(String phone, String inviteCode, boolean isFirstCompany) {
    return mRepositoryManager.obtainRetrofitService(Api.class).fetchCompanyList(phone, inviteCode)
        .compose(RxHttpUtil.applyScheduler());
  }

  /**
   * Passes phone, code and cardId to Api.login in that order; the JTResp wraps a TokenResp.
   */
  @Override
  public Observable<JTResp<TokenResp>> login(String phone, String code, String cardId) {
    return mRepositoryManager.obtainRetrofitService(Api.class).login(phone, code, cardId)
        .compose(RxHttpUtil.applyScheduler());
  }
}
