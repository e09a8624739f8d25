/*
 * Fetches the company list and switches the current company through the Retrofit Api service taken
 * from the repository manager. RxHttpUtil's shared scheduler transformer is applied to each call,
 * so the presenter receives Observables it can subscribe to directly.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_userinfo.mvp.contract.ChangeCompanyContract;
import com.elberix.module_userinfo.mvp.model.api.Api;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChangeCompanyModel extends BaseModel implements ChangeCompanyContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public ChangeCompanyModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Drops the injected references after BaseModel's own teardown once the activity-scoped model is
   * destroyed. Any later call that reads these fields would see null.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    mGson = null;
    mApplication = null;
  }

  @Override
  public Observable<JTResp<List<CompanyEntity.CompanyBase>>> fetchCompany() {
    return mRepositoryManager.obtainRetrofitService(Api.class).queryCompanyList()
        .compose(RxHttpUtil.applyScheduler());
  }

  /**
   * Sends companyId first and cardId second to Api.changeCompany; the JTResp wraps a TokenResp.
   */
  @Override
  public Observable<JTResp<TokenResp>> changeCompany(String companyId, String cardId) {
    return mRepositoryManager.obtainRetrofitService(Api.class).changeCompany(companyId, cardId)
        .compose(RxHttpUtil.applyScheduler());
  }
}
